/*
 * Shows a drawable through an image matrix built from two parts. base fits the drawable into the
 * view, and zoom holds the pinch, double-tap and drag changes; shown is the two combined and is
 * what gets drawn. setImageDrawable and any size change rerun fit, which rebuilds base and clears
 * zoom. Touches go to the scale detector and, when no pinch is under way, to the gesture detector,
 * where drags at scale 1 add to pullDown instead of panning. Each change ends in show, which
 * nudges zoom so the image stays over the view before the matrix is set.
 */
package com.dratatix.teachapp.ui.view.photoviewer.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image fitted to the view that zooms: pinch between 1x and 4x, double tap for 2x and back,
 * drag while zoomed. A single tap on the image tells the photo-tap listener, then the click
 * listener. Pulling the unzoomed image down by a quarter of the view's height and letting go
 * tells the exit listener.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Pinching clamps the zoom scale to the range 1 to MAX_SCALE, where 1 is the fitted size.
     */
    private static final float MAX_SCALE = 4f;
    /**
     * Fitted-to-view transform, rebuilt by fit from the drawable's intrinsic size and the view's
     * size.
     */
    private final Matrix base = new Matrix();
    /**
     * Only uniform postScale and postTranslate change it, so its x scale is the zoom level that
     * getScale reads.
     */
    private final Matrix zoom = new Matrix();
    /**
     * base followed by zoom, recomputed by show; displayRect maps through it, so it is current
     * only after show.
     */
    private final Matrix shown = new Matrix();
    /**
     * Scratch rectangle shared by fit and displayRect; displayRect returns this same object, so
     * the next call overwrites an earlier result.
     */
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener photoTapListener;
    private OnExitListener exitListener;
    /**
     * Downward drag in pixels collected while unzoomed; negative totals are kept but translate by
     * 0, and onTouchEvent clears it on up or cancel.
     */
    private float pullDown;

    public interface OnExitListener {
        void exit();
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamp the wanted scale, then zoom by its ratio to the current one: at scale 3
                // with factor 2, the target is min(4, 6) = 4 and zoomBy gets 4/3, landing exactly
                // on 4.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                zoomBy(target / getScale(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report scrolls, double taps
                // and confirmed single taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    // distanceX and distanceY are the previous point minus the current one, so
                    // they are negated to follow the finger.
                    zoom.postTranslate(-distanceX, -distanceY);
                    show();
                } else {
                    // A finger moving down gives a negative distanceY and so grows pullDown; the
                    // view slides down by it but never above its own place.
                    pullDown -= distanceY;
                    setTranslationY(Math.max(0, pullDown));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 goes back to 1, anything else goes to 2; dividing by the
                // current scale turns that into a factor, such as 1/1.5 from 1.5.
                zoomBy((getScale() > 1f ? 1f : 2f) / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF image = displayRect();
                // Only taps on the image reach the photo listener. x and y become fractions of the
                // shown image, so the same point of the picture gives the same fractions at any
                // zoom.
                if (photoTapListener != null && image != null && image.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - image.left) / image.width(),
                            (e.getY() - image.top) / image.height());
                }
                // performClick runs for every confirmed tap, whether or not it landed on the
                // image.
                performClick();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Compared before super.setFrame updates getWidth and getHeight, so only a change in size,
        // not in position, refits and resets the zoom.
        boolean resized = r - l != getWidth() || b - t != getHeight();
        boolean changed = super.setFrame(l, t, r, b);
        if (resized) {
            fit();
        }
        return changed;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch is in progress the gesture detector gets no events, so the pinch is not
        // also read as a drag.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Exit only on a release more than a quarter of the height down, for example 201 px in
            // an 800 px view; the pull is reset on every up or cancel either way.
            if (pullDown > getHeight() / 4f && exitListener != null) {
                exitListener.exit();
            }
            pullDown = 0;
            setTranslationY(0);
        }
        return true;
    }

    /**
     * Fits the whole image in the view, centred, unzoomed.
     */
    private void fit() {
        // Runs from the ImageView constructor too, before the fields exist.
        if (base == null || getDrawable() == null || getWidth() == 0) {
            return;
        }
        rect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        base.setRectToRect(rect, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        // Clearing zoom makes every new drawable or new size start unzoomed.
        zoom.reset();
        show();
    }

    private float getScale() {
        float[] values = new float[9];
        zoom.getValues(values);
        // Reads zoom alone and leaves base out, so 1 means the fitted size.
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        zoom.postScale(factor, factor, focusX, focusY);
        show();
    }

    private RectF displayRect() {
        if (getDrawable() == null) {
            return null;
        }
        rect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        // Maps the drawable's full bounds through shown, giving where the image lies in view
        // coordinates.
        shown.mapRect(rect);
        return rect;
    }

    /**
     * Keeps the image over the view (centred where it is smaller) and draws it.
     */
    private void show() {
        shown.set(base);
        shown.postConcat(zoom);
        RectF image = displayRect();
        if (image != null) {
            // Works out where the image would land, corrects zoom on each axis, then rebuilds
            // shown with the corrected zoom.
            zoom.postTranslate(offset(image.left, image.right, getWidth()), offset(image.top, image.bottom, getHeight()));
            shown.set(base);
            shown.postConcat(zoom);
        }
        setImageMatrix(shown);
    }

    /**
     * Translation for one axis. An image no longer than the view is centred: with size 1000, span
     * 200..800 gives 0 and 100..700 gives 100. A longer image only has gaps closed, so start 50
     * gives -50, and end 900 with size 1000 gives 100.
     */
    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
