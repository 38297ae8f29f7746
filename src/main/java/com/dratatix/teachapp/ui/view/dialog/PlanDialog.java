/*
 * Lets the user pick one class from a spinner that lists only classes without a plan, then confirm
 * or close. The caller fills the list with setSpinnerData, shows the dialog and reads the choice
 * with getClassName, for example from onPositiveClick. On creation, initView binds the spinner to
 * spinnerList. Each show then preselects the entry whose title matches the name stored under the
 * preference key srp_sel_class. Outside touches and back presses don't cancel it.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.ui.view.nicespinner.NiceSpinner;
import com.dratatix.teachapp.utils.common.SRPreferences;

import java.util.LinkedList;
import java.util.List;

public class PlanDialog extends Dialog {

    private Context mContext;
    public OnClickBottomListener onClickBottomListener;
    private ImageView ivClose;
    private TextView tvChoose;
    private int classID = 0;
    private NiceSpinner niceSpinner;
    private LinearLayout layoutSpinner;
    /**
     * Holds titles only, in the order setSpinnerData receives them; getClassName indexes into it
     * with the spinner's selected index.
     */
    private List<String> spinnerList = new LinkedList<>();
    private boolean isSingle = false;
    private ListPopupWindow popupWindow;

    public PlanDialog(Context context) {
        super(context, R.style.CustomDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_plan);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, neither button closes the dialog, because dismiss sits
                // inside the null check.
                if (onClickBottomListener != null) {

                    onClickBottomListener.onPositiveClick();
                    dismiss();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                    dismiss();
                }
            }
        });

    }

    // 当全屏显示的时候，调用该方法会将activity的内容不被虚拟按键占用
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            view.setSystemUiVisibility(uiOptions);
        }
    }


    @Override
    public void show() {
        super.show();

        // super.show() runs first because on the first show it triggers onCreate, which binds
        // niceSpinner; calling setSelectedIndex before that would hit a null field. The loop
        // doesn't stop at a match, so the last matching title wins: with list [A, B, A] and stored
        // A, index 2 is selected.
        for (int i = 0; i < spinnerList.size(); i++) {
            if (spinnerList.get(i).equals(SRPreferences.getInstance().getString("srp_sel_class", ""))) {
                niceSpinner.setSelectedIndex(i);

            }
        }
        if (spinnerList.size() > 0) {
            niceSpinner.setVisibility(View.VISIBLE);
        } else {
            niceSpinner.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        tvChoose = (TextView) findViewById(R.id.bt_choose);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        layoutSpinner = (LinearLayout) findViewById(R.id.layout_spinner);
        niceSpinner = (NiceSpinner) findViewById(R.id.nice_spinner);
        // Gives the spinner the list object when the dialog is created; setSpinnerData refills
        // that same list in place with clear and add, and does not replace it.
        niceSpinner.attachDataSource(spinnerList);
        niceSpinner.setArrowDrawable(R.drawable.bcg_arrow);
        niceSpinner.setTextColor(Color.parseColor("#FF00A2E9"));
    }


    public PlanDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onPositiveClick();

        /**
         * 点击取消按钮事件
         */
        void onNegtiveClick();

    }


    public void setSpinnerData(List<ClassTypeBean> list) {
        // Clearing first makes a repeated call replace the entries instead of appending to them:
        // for input [A with a plan, B, C] the list becomes [B, C].
        spinnerList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isHavePlan()) {
                spinnerList.add(list.get(i).getTitle());
            }
        }

    }


    /**
     * Precondition: spinnerList is not empty; with no entries, get throws
     * IndexOutOfBoundsException.
     */
    public String getClassName() {
        return spinnerList.get(niceSpinner.getSelectedIndex());
    }

}
