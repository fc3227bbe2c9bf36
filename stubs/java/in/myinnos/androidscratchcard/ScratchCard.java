// Stand-in for the ScratchCard view of in.myinnos:androidscratchcard, written for this project from its callers.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An opaque layer over what lies under it; the finger scratches it off. The revealed fraction is
 * counted on a coarse grid of cells the stroke has covered.
 */
public class ScratchCard extends View {
    private static final int GRID = 20;
    private static final int COVER_COLOR = 0xFFC0C0C0;

    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visibility);
    }

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean[] scratched = new boolean[GRID * GRID];
    private final float radius;
    private int scratchedCount;
    private float lastX, lastY;
    private Bitmap cover;
    private Canvas coverCanvas;
    private OnScratchListener listener;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is fixed at 20dp and the cover is flat grey; unlike the library, the layout's
        // scratchWidth and scratchDrawable attributes are ignored.
        radius = 20 * getResources().getDisplayMetrics().density;
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeWidth(radius * 2);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        coverCanvas.drawColor(COVER_COLOR);
        coverCanvas.drawPath(path, eraser);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) canvas.drawBitmap(cover, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getVisibility() != VISIBLE) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                mark(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                mark(lastX, lastY, x, y);
                if (coverCanvas != null) coverCanvas.drawPath(path, eraser);
                invalidate();
                if (listener != null) listener.onScratch(this, scratchedCount / (float) scratched.length);
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Marks the grid cells whose centres lie within the stroke along the segment. */
    private void mark(float x0, float y0, float x1, float y1) {
        int w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) return;
        float cellW = w / (float) GRID, cellH = h / (float) GRID;
        int steps = 1 + (int) (Math.hypot(x1 - x0, y1 - y0) / (Math.min(cellW, cellH) / 2));
        for (int s = 0; s <= steps; s++) {
            float px = x0 + (x1 - x0) * s / steps, py = y0 + (y1 - y0) * s / steps;
            for (int row = 0; row < GRID; row++) {
                for (int col = 0; col < GRID; col++) {
                    int i = row * GRID + col;
                    if (!scratched[i] && Math.hypot((col + 0.5f) * cellW - px, (row + 0.5f) * cellH - py) <= radius) {
                        scratched[i] = true;
                        scratchedCount++;
                    }
                }
            }
        }
    }
}
