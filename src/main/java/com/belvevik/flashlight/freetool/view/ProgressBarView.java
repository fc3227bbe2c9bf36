/*
 * Draws a track ring and a progress arc sized by progress / max. When dragging is enabled, it
 * turns touch moves into progress from the angle around the view's centre. A drag reports only
 * when the finger lifts, and only if at least one move happened since the last report.
 */
package com.belvevik.flashlight.freetool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;


/**
 * Battery ring: draws the progress as an arc clockwise from the top. Dragging round the centre
 * sets the progress, and lifting the finger reports it to the listener.
 */
public class ProgressBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Off by default, so touches go to the plain View handling until setDraggingEnabled(true) is
     * called.
     */
    private boolean draggingEnabled;
    /**
     * Set by a move and cleared on lift, so a tap without a move reports nothing.
     */
    private boolean dragged;
    private int max = 100;
    private float progress;
    private ProgressDragListener listener;

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDraggingEnabled(boolean enabled) {
        draggingEnabled = enabled;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setViewListener(ProgressDragListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a sixteenth of the shorter side and the arc is inset by half of it, so the
        // ring's outer edge touches the bounds: a 160 px square gives a 10 px stroke inset by 5
        // px.
        float stroke = Math.min(getWidth(), getHeight()) / 16f;
        float inset = stroke / 2;
        paint.setStrokeWidth(stroke);
        paint.setColor(0x33FFFFFF);
        // Full circle in translucent white, drawn as the track under the progress arc.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0, 360, false, paint);
        paint.setColor(0xFFFFC107);
        // The sweep starts at -90 degrees, which is the top, and grows clockwise: progress 25 of
        // max 100 sweeps 90 degrees.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360 * progress / max, false, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggingEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Angle clockwise from the top, 0..360, as a share of max.
                double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
                // atan2 gives -180 to 180; adding 360 and taking the remainder maps it to 0 to
                // 360. A touch left of centre at centre height gives -90, then 270, which with max
                // 100 becomes 75.
                setProgress((float) ((angle + 360) % 360 * max / 360));
                dragged = true;
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    dragged = false;
                    // The second argument is always true from this view.
                    listener.onDragEnd(progress, true);
                }
                break;
            default:
                break;
        }
        // Returning true keeps the gesture coming to this view, so the later MOVE and UP events
        // arrive.
        return true;
    }
}
