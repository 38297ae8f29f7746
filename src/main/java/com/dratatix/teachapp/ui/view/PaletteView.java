/*
 * Records finger strokes as Paths. ACTION_DOWN starts a new path in strokes, ACTION_MOVE extends
 * it, and any other action ends it. Undo moves the last stroke from strokes to undone, and redo
 * moves it back. Drawing a new stroke empties undone. Every change goes through changed, which
 * redraws and notifies the callback. savebitmap renders the same strokes onto a white bitmap.
 */
package com.dratatix.teachapp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A pad to sign on with a finger. Each stroke can be undone and redone; the callback hears when
 * either becomes possible or impossible.
 */
public class PaletteView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drawn in list order. The last entry is the newest stroke and the one undo takes.
     */
    private final List<Path> strokes = new ArrayList<>();
    /**
     * Used as a stack: the stroke undone last is the first one redone.
     */
    private final List<Path> undone = new ArrayList<>();
    /**
     * The stroke under the finger. It is null between gestures, so a MOVE without a preceding DOWN
     * is ignored.
     */
    private Path current;
    private Callback callback;

    public interface Callback {
        void onUndoRedoStatusChanged();
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Six dp converted to pixels. At density 2 the stroke is 12 px wide.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                // A dot stays visible as a short line.
                current.lineTo(event.getX() + 0.1f, event.getY());
                strokes.add(current);
                // A new stroke drops the redo history, so redo cannot restore strokes that were
                // overdrawn.
                undone.clear();
                changed();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(event.getX(), event.getY());
                    invalidate();
                }
                break;
            // UP, CANCEL and a second finger's POINTER_DOWN all end the stroke. Later MOVE events
            // are then ignored until the next DOWN.
            default:
                current = null;
        }
        // Returning true claims the gesture, so the MOVE and UP events that follow DOWN arrive
        // here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }

    public boolean haveSign() {
        return !strokes.isEmpty();
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    /**
     * The caller must first check canUndo. With no strokes, remove(-1) throws
     * IndexOutOfBoundsException.
     */
    public void undo() {
        undone.add(strokes.remove(strokes.size() - 1));
        changed();
    }

    /**
     * The caller must first check canRedo, for the same reason.
     */
    public void redo() {
        strokes.add(undone.remove(undone.size() - 1));
        changed();
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        changed();
    }

    /**
     * Writes the signature on white as a PNG at path, making its folder if needed.
     */
    public boolean savebitmap(String path) {
        // Needs a laid-out view: createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Reuses onDraw, so the saved image matches what is on screen.
        onDraw(canvas);
        File file = new File(path);
        file.getParentFile().mkdirs();
        // If the folder could not be made, opening the stream throws FileNotFoundException, which
        // is an IOException, and the method returns false.
        try (OutputStream out = new FileOutputStream(file)) {
            // Returns compress's own result. For PNG the quality argument of 100 is ignored
            // because the format is lossless.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed before this runs, and the bitmap is freed on every path.
            bitmap.recycle();
        }
    }

    private void changed() {
        invalidate();
        if (callback != null) {
            callback.onUndoRedoStatusChanged();
        }
    }
}
