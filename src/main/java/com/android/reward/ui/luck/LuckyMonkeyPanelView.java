/*
 * Drives the spin with one main-thread Handler and one reusable Runnable. Each step clears the
 * current cell, moves one cell clockwise, highlights the new cell and reposts itself after delay.
 * target stays -1 while the panel spins freely; once stopAt sets it, every step adds 40 ms, so the
 * highlight slows down. running is true from start() until the step that lands on the target.
 */
package com.android.reward.ui.luck;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.android.reward.R;
import com.android.reward.util.EventBusUtil;

/**
 * Eight prize cells round the centre of a 3x3 grid, numbered clockwise from the top left; the
 * centre stays free for the layout's own children (the draw button). start() moves the highlight
 * cell by cell until stopAt(index) slows it down onto that cell; it then posts event 29 for
 * cell 6 (no prize) and 28 for any other.
 */
public class LuckyMonkeyPanelView extends FrameLayout {
    /**
     * Gives the column and row of each cell in clockwise order: 0 is top left, 3 is middle right
     * and 6 is bottom left. The centre (1,1) never appears.
     */
    private static final int[][] CELLS = {{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}};
    private final View[] cells = new View[8];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private boolean running;
    /**
     * Index of the highlighted cell, starting at 0; it is kept between spins, so a new spin
     * continues from where the last one stopped.
     */
    private int current;
    /**
     * A value of -1 means no stop has been requested; start() resets it so that an old target
     * cannot end a new spin.
     */
    private int target = -1;
    /**
     * Counts the steps taken since stopAt was called.
     */
    private int slowSteps;
    private long delay;

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new View(context);
            cells[i].setBackgroundResource(R.drawable.bg_lucky_monkey_item);
            addView(cells[i]);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each cell gets a third of the panel's width and height; for example, a 300 px wide panel
        // gives 100 px columns.
        int w = (right - left) / 3;
        int h = (bottom - top) / 3;
        // A gap round each cell lets the panel's own background show between them.
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        // For example, cell 3 in a 300 px panel at density 2 (gap 6) spans x 206 to 294.
        for (int i = 0; i < cells.length; i++) {
            cells[i].layout(CELLS[i][0] * w + gap, CELLS[i][1] * h + gap, CELLS[i][0] * w + w - gap, CELLS[i][1] * h + h - gap);
        }
    }

    public void start() {
        running = true;
        target = -1;
        delay = 80;
        // The first move comes 80 ms later, and delay stays 80 until stopAt is called.
        handler.postDelayed(step, delay);
    }

    public boolean isRunning() {
        return running;
    }

    public void stopAt(int index) {
        // index must be 0 to 7, because only those values can ever equal current.
        target = index;
        slowSteps = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the posted step would keep running and keep hold of the view after it
        // leaves the window.
        handler.removeCallbacks(step);
    }

    private void step() {
        cells[current].setBackgroundResource(R.drawable.bg_lucky_monkey_item);
        current = (current + 1) % cells.length;
        cells[current].setBackgroundResource(R.drawable.bg_lucky_monkey_item_check);
        if (target >= 0) {
            slowSteps++;
            // After stopAt the delays run 120, 160 and so on; after eight steps the delay is 400
            // ms, and it reaches at most 680 ms after fifteen steps.
            delay += 40;
            // At least one more slowing round before it settles on the target cell.
            if (slowSteps >= cells.length && current == target) {
                running = false;
                EventBusUtil.post(target == 6 ? 29 : 28);
                return;
            }
        }
        handler.postDelayed(step, delay);
    }
}
