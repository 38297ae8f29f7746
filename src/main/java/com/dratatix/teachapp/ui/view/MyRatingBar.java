/*
 * A star-style rating view that draws a row of mCount identical icons. The first mCurrentNumber
 * icons use the "change" bitmap and the rest use the "origin" bitmap. Touching or dragging sets
 * the count from the touch's x position, redrawing only when it changes. getRating reads the
 * result.
 */
package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dratatix.teachapp.R;

public class MyRatingBar extends View {

    /**
     * Both paints only enable anti-aliasing.
     */
    private Paint mOriginPaint;//原始Paint
    private Paint mChangePaint;//变化时Paint
    private Bitmap mOrignPic;//原始图片
    private Bitmap mChangePic;//变化后图片
    private int mCount = 5;//图片个数
    private int mCurrentNumber = 0;//要显示那几张图片

    /**
     * The count last drawn, compared with mCurrentNumber so that redraws happen only on a change.
     */
    private int mCurrtentCode = 0;

    public MyRatingBar(Context context) {
        this(context, null);
    }


    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Reads both icon resources and the icon count from the RatingBar styleable, with a
        // default of 5 icons. The TypedArray is recycled only after every value is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        int orign = ta.getResourceId(R.styleable.RatingBar_orign_pic, 0);
        int change = ta.getResourceId(R.styleable.RatingBar_change_pic, 0);

        mOrignPic = BitmapFactory.decodeResource(getResources(), orign);
        mChangePic = BitmapFactory.decodeResource(getResources(), change);
        mCount = ta.getInt(R.styleable.RatingBar_count, 5);

        mOriginPaint = new Paint();
        mOriginPaint.setAntiAlias(true);

        mChangePaint = new Paint();
        mChangePaint.setAntiAlias(true);

        ta.recycle();


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Each slot is an icon plus right padding. A 40 px icon, 8 px padding and 5 icons give a
        // 240 px width. Height is the icon height, which overrides whatever the parent's spec
        // allowed.
        int width = (mOrignPic.getWidth() + getPaddingRight()) * mCount;
        setMeasuredDimension(width, mOrignPic.getHeight());//设置控件宽高
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int itemWidth = mOrignPic.getWidth() + getPaddingRight();

        for (int i = 0; i < mCount; i++) {
            // With mCurrentNumber = 3, slots 0 to 2 get the changed icon and slots 3 and 4 the
            // original one.
            if (mCurrentNumber > i) {
                canvas.drawBitmap(mChangePic, i * itemWidth, 0, mChangePaint);
            } else {
                canvas.drawBitmap(mOrignPic, i * itemWidth, 0, mOriginPaint);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:    // 触摸屏幕时刻
            case MotionEvent.ACTION_MOVE:    // 触摸并移动时刻
                // The slot index under the finger plus one, capped at mCount. For x = 100 and a 48
                // px slot, 100/48 = 2, so the rating becomes 3.
                mCurrentNumber = Math.min(((int) (event.getX() / (mOrignPic.getWidth() + getPaddingRight()))) + 1, mCount);
                break;
            default:
                break;
        }

        if (mCurrtentCode == mCurrentNumber) {
            return true;
        }

        mCurrtentCode = mCurrentNumber;

        invalidate();//重绘

        // Consuming every event, including ACTION_DOWN, keeps the following MOVE events coming to
        // this view.
        return true;
    }


    public int getRating() {
        return mCurrentNumber;
    }
}
