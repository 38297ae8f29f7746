/*
 * Builds a title bar from the header_view layout, with a left area, a centred title and a right
 * area that each show text or an icon. The three-argument constructor inflates the layout, caches
 * its child views in initView, and then applies any HeaderBarView XML attributes, so XML values
 * land before any setter is called from code. Clicks on the left and right areas go to the single
 * onViewClick listener held in mClick, which is read at click time. Public setters change text,
 * sizes, icons and the title area's background after construction.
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

public class HeaderBarView extends ConstraintLayout {

    private ConstraintLayout layout_left;
    private ConstraintLayout layout_title;
    private ConstraintLayout layout_right;

    private TextView tv_left;
    private TextView tv_title;
    private TextView tv_right;

    private ImageView iv_right;
    private ImageView iv_left;

    /**
     * Null until setOnViewClick is called; while it is null, taps on the side areas do nothing.
     */
    private onViewClick mClick;

    /**
     * Chains to the three-argument constructor with no attributes, so only the layout file's own
     * defaults apply.
     */
    public HeaderBarView(Context context) {
        this(context, null);
    }

    public HeaderBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated children directly to this view, which
        // initView needs before findViewById can find them.
        LayoutInflater.from(context).inflate(R.layout.header_view, this);
        // Must run before the attribute loop, because the loop dereferences the cached views.
        initView();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderBarView, defStyleAttr, 0);
        int indexCount = ta.getIndexCount();
        // getIndexCount covers only attributes actually present, so anything not set in XML keeps
        // the value from the layout file.
        for (int i = 0; i < indexCount; i++) {
            int index = ta.getIndex(i);
            String str;
            // positions within the HeaderBarView styleable
            switch (index) {
                // left_text_visibility, right_text_visibility and the three backgrounds have no
                // case and are ignored.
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
                    // getDimensionPixelSize already converts to pixels, hence PX here: 18sp at a
                    // scale of 2 arrives as 36 and is applied as 36px, while setTitleSize takes
                    // sp.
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
        // The TypedArray returns to a shared pool and must not be read after this.
        ta.recycle();
        // Only the left and right containers get listeners; the title area is not clickable
        // through this view.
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
     * "invisible" and "gone" map to their View constants, while null, empty, "visible" and any
     * other value show the view. The empty check comes first because switching on a null String
     * throws.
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
     * Null or empty input is ignored, so these setters cannot clear a label.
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
     * A non-empty right label also hides the right icon, so the right area shows text instead of
     * an image.
     */
    public void setRightText(String str) {
        if (!TextUtils.isEmpty(str)) {
            tv_right.setText(str);
            iv_right.setVisibility(View.GONE);
        }
    }

    /**
     * Always applies the text_blue colour resource; there is no argument.
     */
    public void setRightTextColor() {
        tv_right.setTextColor(getResources().getColor(R.color.text_blue));
    }

    /**
     * Size is in sp, unlike the XML attribute path, which applies pixels; the null check guards a
     * layout that lacks the id.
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
     * This overloads View.setBackground(Drawable) rather than overriding it: it takes a drawable
     * resource id and paints only the title area.
     */
    public void setBackground(int res) {
        if (layout_title != null) {
            layout_title.setBackground(getResources().getDrawable(res));
        }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException otherwise; calling with an int instead reaches the inherited
     * setBackgroundColor for the whole bar.
     */
    public void setBackgroundColor(String colorStr) {
        if (layout_title != null) {
            layout_title.setBackgroundColor(Color.parseColor(colorStr));
        }
    }
}
