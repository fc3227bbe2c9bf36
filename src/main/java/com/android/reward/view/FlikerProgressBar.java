/*
 * A centred text view that paints its own background: first a light full rectangle, then a filled
 * part whose width follows progress, then the text on top. setProgress and togglePaused only
 * change state and invalidate, so the next draw shows the change.
 */
package com.android.reward.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A download button that fills from the left with its progress (0-100) under its text.
 */
public class FlikerProgressBar extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private boolean paused;

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Toggles the paused look.
     */
    public void togglePaused() {
        paused = !paused;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#FFE8D6"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(paused ? Color.GRAY : Color.parseColor("#FF8A3D"));
        // For example, progress 40 on a 250 px view fills 100 px; progress is not clamped, so
        // callers keep it within 0 to 100.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        // Calling super last keeps the text drawn above both rectangles.
        super.onDraw(canvas);
    }
}
