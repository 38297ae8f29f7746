/*
 * Builds the same three-part title bar from the header_view2 layout, reading the HeaderBarView
 * attribute set. The constructor inflates, caches the child views, applies XML attributes and then
 * wires left and right clicks to the one onViewClick listener in mClick. Later setters adjust
 * text, sizes, icons, title colour and the title area's background colour, the colours coming from
 * parsed strings.
 */
package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratatix.teachapp.R;

public class HeaderBarView2 extends ConstraintLayout {

    private ConstraintLayout layout_left;
    private ConstraintLayout layout_title;
    private ConstraintLayout layout_right;

    private TextView tv_left;
    private TextView tv_title;
    private TextView tv_right;

    private ImageView iv_right;
    private ImageView iv_left;

    /**
     * Stays null until setOnViewClick; the click handlers check it on each tap, so the listener
     * can be set or replaced at any time.
     */
    private onViewClick mClick;

    /**
     * Delegates with null attributes and a zero default style, so XML customisation is absent.
     */
    public HeaderBarView2(Context context) {
        this(context, null);
    }

    public HeaderBarView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderBarView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this makes the layout's views children of the bar; initView depends on
        // that, and the attribute loop depends on initView.
        LayoutInflater.from(context).inflate(R.layout.header_view2, this);
        initView();
        // Reuses the HeaderBarView styleable, so both bars accept the same XML attribute names.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderBarView, defStyleAttr, 0);
        int indexCount = ta.getIndexCount();
        // Iterates only attributes written on the tag; unset ones leave the header_view2 defaults
        // untouched.
        for (int i = 0; i < indexCount; i++) {
            int index = ta.getIndex(i);
            String str;
            // positions within the HeaderBarView styleable
            switch (index) {
                // left_text_visibility, right_text_visibility and the three backgrounds are
                // skipped.
                case R.styleable.HeaderBarView_left_icon_visibility:
                    str = ta.getString(index);
                    setVisibility(iv_left, str);
                    break;
                case R.styleable.HeaderBarView_right_icon_visibility:
                    str = ta.getString(index);
                    setVisibility(iv_right, str);
                    break;
                case R.styleable.HeaderBarView_title_text_color:
                    tv_title.setTextColor(ta.getColor(index, Color.BLACK));
                    break;
                case R.styleable.HeaderBarView_title_text_size:
                    // The attribute value is already in pixels, so PX avoids scaling it twice; the
                    // size setters below take sp instead.
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(index, 0));
                    break;
                case R.styleable.HeaderBarView_title_text:
                    str = ta.getString(index);
                    tv_title.setText(str);
                    break;
                case R.styleable.HeaderBarView_left_icon:
                    iv_left.setImageResource(ta.getResourceId(index, 0));
                    break;
                case R.styleable.HeaderBarView_left_text:
                    str = ta.getString(index);
                    tv_left.setText(str);
                    break;
                case R.styleable.HeaderBarView_left_text_color:
                    tv_left.setTextColor(ta.getColor(index, Color.BLACK));
                    break;
                case R.styleable.HeaderBarView_left_text_size:
                    tv_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(index, 0));
                    break;
                case R.styleable.HeaderBarView_right_icon:
                    iv_right.setImageResource(ta.getResourceId(index, 0));
                    break;
                case R.styleable.HeaderBarView_right_text:
                    str = ta.getString(index);
                    tv_right.setText(str);
                    break;
                case R.styleable.HeaderBarView_right_text_color:
                    tv_right.setTextColor(ta.getColor(index, Color.BLACK));
                    break;
                case R.styleable.HeaderBarView_right_text_size:
                    tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(index, 0));
                    break;
            }
        }
        // Releases the pooled TypedArray; reading ta after this is not allowed.
        ta.recycle();
        // The title area gets no listener, so only the two side areas report clicks.
        layout_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) {
                    mClick.leftClick(v);
                }
            }
        });
        layout_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) {
                    mClick.rightClick(v);
                }
            }
        });
    }

    /**
     * Empty or null falls back to "visible" before the switch, which would throw on a null String;
     * an unrecognised value such as "hidden" also ends up VISIBLE.
     */
    private void setVisibility(View view, String str) {
        if (TextUtils.isEmpty(str)) {
            str = "visible";
        }
        switch (str) {
            case "invisible":
                view.setVisibility(View.INVISIBLE);
                break;
            case "visible":
                view.setVisibility(View.VISIBLE);
                break;
            case "gone":
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        tv_left = findViewById(R.id.tv_left);
        tv_title = findViewById(R.id.tv_talklist_title);
        tv_right = findViewById(R.id.tv_right);

        iv_left = findViewById(R.id.iv_left);
        iv_right = findViewById(R.id.iv_right);

        layout_left = findViewById(R.id.layout_left);
        layout_right = findViewById(R.id.layout_right);
        layout_title = findViewById(R.id.layout_title);
    }

    public interface onViewClick {
        void leftClick(View v);

        void rightClick(View v);
    }

    public void setOnViewClick(onViewClick l) {
        this.mClick = l;
    }

    /**
     * Empty strings are skipped, so existing text stays when null or "" is passed.
     */
    public void setTitle(String str) {
        if (!TextUtils.isEmpty(str)) {
            tv_title.setText(str);
        }
    }

    public void setLeftText(String str) {
        if (!TextUtils.isEmpty(str)) {
            tv_left.setText(str);
        }
    }

    /**
     * Unlike the other header bar, setting right text here leaves the right icon's visibility as
     * it is.
     */
    public void setRightText(String str) {
        if (!TextUtils.isEmpty(str)) {
            tv_right.setText(str);
        }

    }

    /**
     * Uses the fixed text_blue colour resource.
     */
    public void setRightTextColor() {
        tv_right.setTextColor(getResources().getColor(R.color.text_blue));
    }

    /**
     * Treats size as sp, so setTitleSize(18) gives 18sp whatever the screen density.
     */
    public void setTitleSize(int size) {
        if (tv_title != null) {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftTextSize(int size) {
        if (tv_left != null) {
            tv_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setRightTextSize(int size) {
        if (tv_right != null) {
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftDrawable(int res) {
        if (iv_left != null) {
            iv_left.setImageResource(res);
        }
    }

    public void setRightDrawable(int res) {
        if (iv_right != null) {
            iv_right.setImageResource(res);
        }
    }

    /**
     * Takes a colour string rather than a resource and colours only the title area; for example
     * "#FFFFFF" makes it white, and an unparseable string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    public void setBackground(String colorStr) {
        if (layout_title != null) {
            layout_title.setBackgroundColor(Color.parseColor(colorStr));
        }
    }
    /**
     * Parses the colour string the same way, so the same input rules and exception apply.
     */
    public void setTitleColor(String colorStr) {
        if (tv_title != null) {
            tv_title.setTextColor(Color.parseColor(colorStr));
        }
    }
}
