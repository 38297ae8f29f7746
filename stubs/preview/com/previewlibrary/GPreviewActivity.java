// Stand-in for the image preview library's GPreviewActivity: shows the given images full screen, one page each, zooming from the tapped thumbnail.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    private List<IThumbViewInfo> imgUrls;
    private FrameLayout content;
    private ViewPager2 viewPager;
    private int duration;
    private boolean exiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgUrls = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        duration = getIntent().getIntExtra(GPreviewBuilder.KEY_DURATION, 300);
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        content = new FrameLayout(this);
        content.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager2(this);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return BasePhotoFragment.getInstance(imgUrls.get(position), singleFling);
            }

            @Override
            public int getItemCount() {
                return imgUrls.size();
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra(GPreviewBuilder.KEY_INDEX, 0), false);
        content.addView(viewPager);
        // Only the dot indicator is drawn; the Number type shows nothing here, unlike the library,
        // which shows the page as text such as 2/5.
        if (getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE) == GPreviewBuilder.IndicatorType.Dot
                && imgUrls.size() > 1) {
            content.addView(makeDots(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        setContentView(content);
        if (savedInstanceState == null) {
            content.post(() -> zoom(true));
        }
    }

    // One dot per image; the current one is white.
    private View makeDots() {
        final LinearLayout dots = new LinearLayout(this);
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        dots.setPadding(0, 0, 0, size * 3);
        for (int i = 0; i < imgUrls.size(); i++) {
            View dot = new View(this);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.GRAY);
            dot.setBackground(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, lp);
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    ((GradientDrawable) dots.getChildAt(i).getBackground())
                            .setColor(i == position ? Color.WHITE : Color.GRAY);
                }
            }
        });
        return dots;
    }

    // Scales the whole preview between full screen and the current image's thumbnail rect.
    private void zoom(boolean in) {
        // The whole page, black background included, is scaled and faded, unlike the library,
        // which moves only the current image from its thumbnail bounds while the background fades.
        Rect bounds = imgUrls.get(viewPager.getCurrentItem()).getBounds();
        float scale = 0.5f, dx = 0, dy = 0;
        if (bounds != null && !bounds.isEmpty() && content.getWidth() > 0) {
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            scale = (float) bounds.width() / content.getWidth();
            dx = bounds.exactCenterX() - location[0] - content.getWidth() / 2f;
            dy = bounds.exactCenterY() - location[1] - content.getHeight() / 2f;
        }
        ViewPropertyAnimator animator = content.animate().setDuration(duration);
        if (in) {
            content.setScaleX(scale);
            content.setScaleY(scale);
            content.setTranslationX(dx);
            content.setTranslationY(dy);
            content.setAlpha(0);
            animator.scaleX(1).scaleY(1).translationX(0).translationY(0).alpha(1);
        } else {
            animator.scaleX(scale).scaleY(scale).translationX(dx).translationY(dy).alpha(0).withEndAction(() -> {
                finish();
                overridePendingTransition(0, 0);
            });
        }
        animator.start();
    }

    @Override
    public void onBackPressed() {
        if (!exiting) {
            exiting = true;
            zoom(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }
}
