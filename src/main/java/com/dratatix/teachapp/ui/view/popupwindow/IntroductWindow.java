/*
 * Defines an abstract popup that hands its base class the pop_introduct layout, the
 * bottom_popupwindow animation style and a parent-matching height. Setters store feed, post and
 * user ids in private fields. Dismissing the popup calls cancel(), which is empty here so
 * subclasses can override it. Each subclass must supply setAlpha().
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.List;

public abstract class IntroductWindow extends BasePWControl {

    FrameLayout mFrameLayoutCon;

    View view;

    XRecyclerView recyclerView;

    ImageView ivClose;

    private RcQuickAdapter<String> adapter;

    private List<String> mList;

    private String feedId = "",replyId = "",pinglun = "",topicID = "",topicName = "",name = "",postID = "",userID = "";

    private Context mContext;



    public IntroductWindow(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // The context is kept in this class as well as being passed to the base constructor.
        mContext = context;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    @Override
    protected void initView() {
        // Runs only inside initView(), so getPopupWindow() must already return a window by then.
        getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This is the one place dismissal reaches cancel(), so any cleanup goes in an
                // override of cancel().
                cancel();
            }
        });
    }

    @Override
    protected void cancel() {
    }

    public void setId(String feedId){
        this.feedId = feedId;
    }

    @Override
    protected void showStart() {

        super.showStart();
    }

    /**
     * Left to subclasses; nothing in this class calls it.
     */
    protected abstract void setAlpha();

    @Override
    protected int injectAnimationStyle() {
        return R.style.bottom_popupwindow;
    }

    @Override
    protected int injectLayout() {
        return R.layout.pop_introduct;
    }

    @Override
    public int injectParamsHeight() {
        // MATCH_PARENT lets the popup fill the parent's full height rather than wrap its content.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
