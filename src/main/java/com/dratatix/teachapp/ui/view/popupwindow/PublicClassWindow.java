/*
 * Popup that shows string choices in a three-column grid. Picking a cell calls refresh with that
 * item's position and then cancel. Lifting a finger anywhere above the bt_banxing view also calls
 * cancel. setList adds items and reloads the adapter, and initView must have run first because it
 * creates mList and the adapter. Subclasses implement refresh(int) and setAlpha.
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class PublicClassWindow extends BasePWControl {
    FrameLayout mFrameLayoutCon;

    private String feedId = "";//帖子id

    private String replyId = "";//回复的id

    private String pinglun = "";
    private String topicID = "";
    private String topicName = "";
    private String downUrl = "";
    private String name = "";
    private boolean isAdd = true;
    private Context mContext;
    /**
     * setList appends to this list and never clears it. setList({"A","B"}) followed by
     * setList({"C"}) shows A, B and C.
     */
    private List<String> mList;
    XRecyclerView recyclerView;
    private RcQuickAdapter<String> adapter;
    private String postID = "";
    private String userID = "";

    public PublicClassWindow(Context context, ViewGroup parent) {
        super(context, parent);
        this.mContext = context;
    }

    /**
     * 设置帖子Id，回复是使用
     */
    public void setPostID(String postId) {
        this.postID = postId;
    }

    /**
     * 设置回复人ID，回复是使用
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }


    @Override
    protected void initView() {
        mList = new ArrayList<>();
        recyclerView = mView.findViewById(R.id.rv_kemu);
        adapter = new RcQuickAdapter<String>(mContext, R.layout.item_xueyuan_liebiao) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, String item) {
                helper.getTextView(R.id.tv_xueyuan_liebiao).setText(item);
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // refresh receives the adapter position minus one, so adapter position 1
                        // calls refresh(0). cancel runs only after refresh returns.
                        refresh(helper.getAdapterPosition() - 1);
                        cancel();
                    }
                });
            }
        };

        // Three cells per row, with both paging and pull-to-refresh turned off, so the list shows
        // only what setList supplies.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setAdapter(adapter);
        // mList was just created empty, so the grid stays empty until setList fills it.
        adapter.addAll(mList);
        adapter.notifyDataSetChanged();


        // On ACTION_UP, the touch y in mView is compared with bt_banxing's top edge, and a release
        // above it cancels the popup. Returning true consumes every touch on mView.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = mView.findViewById(R.id.bt_banxing).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        cancel();
                    }
                }
                return true;
            }
        });
    }




    @Override
    protected void showStart() {
        super.showStart();
    }

    /**
     * Appends every array element, then clears and refills the adapter from the whole list so the
     * grid matches mList.
     */
    public void setList(String[] lists) {
        for (int i = 0; i < lists.length; i++) {
            mList.add(lists[i]);
        }
        adapter.clear();
        adapter.addAll(mList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void cancel() {

    }


    /**
     * 刷新接口
     */
    protected abstract void refresh(int position);

    /**
     * 设置透明度
     */
    protected abstract void setAlpha();

    @Override
    protected int injectAnimationStyle() {
        // No animation style resource is supplied, unlike the comment window's bottom_popupwindow.
        return 0;
    }

    @Override
    protected int injectLayout() {
        return R.layout.popup_public_class;
    }

    @Override
    public int injectParamsHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
