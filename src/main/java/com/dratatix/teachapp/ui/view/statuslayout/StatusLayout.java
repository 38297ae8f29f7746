/*
 * Overlay frame that inflates a status layout into itself and shows at most one of three panels
 * (error, loading with a text label, empty) chosen by an int status code; in NORMAL the whole
 * frame is hidden so the content under it shows. Every constructor runs init, which finds the
 * panels, sends error-panel taps to the optional listener and starts in NORMAL. The text setters
 * change labels only, never the status.
 */
package com.dratatix.teachapp.ui.view.statuslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratatix.teachapp.R;

public class StatusLayout extends FrameLayout {

    public static final int NORMAL = 0;
    public static final int ERROR = 1;
    public static final int EMPTY = 2;
    public static final int OTHER = 3;
    private LinearLayout mLayoutError;
    private LinearLayout mLayoutLoading;
    private LinearLayout mLayoutEmpty;
    private TextView mTvOther;
    private String otherText = "";

    private int status = NORMAL;
    private StatusLayoutListener mStatusLayoutListener;

    public StatusLayout(Context context) {
        super(context);
        init();
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the panels as children of this frame, so the
        // returned view is the frame itself and findViewById searches the inflated panels.
        View layoutStatus = LayoutInflater.from(getContext()).inflate(R.layout.layout_status,this);
        mLayoutError = layoutStatus.findViewById(R.id.layout_error);
        mLayoutError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, so a tap on the error panel does nothing until one is
                // set.
                if(mStatusLayoutListener != null){
                    mStatusLayoutListener.errorClick();
                }
            }
        });
        mLayoutLoading = layoutStatus.findViewById(R.id.layout_loading);
        // The label sits inside the loading panel, so it is visible only while the status is
        // OTHER.
        mTvOther = mLayoutLoading.findViewById(R.id.tv_other);
        mLayoutEmpty = layoutStatus.findViewById(R.id.layout_empty);
        // Starts hidden until a caller picks another status.
        setStatus(NORMAL);
    }

    public void setEmptySource (String source){
        // Looked up on each call and only changes the text, so the empty panel stays hidden unless
        // EMPTY is set.
        TextView emptyTv = mLayoutEmpty.findViewById(R.id.tv);
        emptyTv.setText(source);
    }

    public void setOtherContent (int otherStatus, String content){
        mTvOther.setText(content);
    }

    /**
     * 设置状态
     * @param status
     */
    public void setStatus(int status){
        this.status = status;
        // A value outside 0 to 3 is stored, so isNormal returns false, but no visibility changes.
        switch (status){
            case NORMAL:
                // Resetting every panel as well as the frame means a later status shows only its
                // own panel.
                setVisibility(View.GONE);
                mLayoutError.setVisibility(View.GONE);
                mLayoutLoading.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
            case ERROR:
                setVisibility(View.VISIBLE);
                mLayoutError.setVisibility(View.VISIBLE);
                mLayoutLoading.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
            case EMPTY:
                setVisibility(View.VISIBLE);
                mLayoutError.setVisibility(View.GONE);
                mLayoutLoading.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.VISIBLE);
                break;
            case OTHER:
                setVisibility(View.VISIBLE);
                mLayoutError.setVisibility(View.GONE);
                mLayoutLoading.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 是否正常状态
     * @return
     */
    public boolean isNormal(){
        // True after construction, since init sets NORMAL.
        return status == NORMAL;
    }

    public StatusLayoutListener getStatusLayoutListener() {
        return mStatusLayoutListener;
    }

    public void setStatusLayoutListener(StatusLayoutListener statusLayoutListener) {
        // Passing null stops forwarding error-panel taps.
        this.mStatusLayoutListener = statusLayoutListener;
    }
}
