/*
 * Draws five stars in equal cells. A star path built in onSizeChanged is filled grey in each cell,
 * then filled gold, clipped to that cell's share of the mark. A mark of 3.5 therefore shows three
 * full stars and half of the fourth. Touches map the x position to a mark through setStarMark,
 * which clamps it and optionally rounds it up before redrawing.
 */
package com.dormerio.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five-star rating bar: touching or dragging sets the mark, which is rounded up to whole stars
 * when setIntegerMark(true).
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    /**
     * Kept between 0 and 5 by setStarMark.
     */
    private float starMark;
    private boolean integerMark;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Affects only marks set later; the current mark isn't re-rounded.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarMark(float mark) {
        mark = Math.max(0, Math.min(STAR_COUNT, mark));
        // In integer mode 2.3 becomes 3. In either mode, -1 clamps to 0 and 7 clamps to 5.
        starMark = integerMark ? (float) Math.ceil(mark) : mark;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 30 dp per star, five across and one high, unless the parent's spec fixes the
        // size.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The radius fits the star into the smaller of cell width and height, leaving a 10%
        // margin. Integer division of w drops any remainder.
        float radius = Math.min(w / STAR_COUNT, h) * 0.45f;
        star.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points alternate between outer and inner radius, 36 degrees apart. They start at
            // -90 degrees, which points straight up because y grows downward.
            double angle = Math.PI * (i / 5.0 - 0.5);
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = (float) (r * Math.cos(angle)), y = (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STAR_COUNT;
        for (int i = 0; i < STAR_COUNT; i++) {
            canvas.save();
            canvas.translate(cell * (i + 0.5f), getHeight() / 2f);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            if (starMark > i) {
                // The clip's right edge sits at the filled fraction. For a mark of 3.5 at star
                // index 3 the clip ends at the cell centre, so only the left half turns gold.
                canvas.clipRect(-cell / 2, -cell / 2, cell * (Math.min(1, starMark - i) - 0.5f), cell / 2);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch action, moves included, sets the mark: x 150 on a 300 px bar gives 2.5.
        // Returning true keeps the rest of the gesture coming here.
        setStarMark(event.getX() * STAR_COUNT / getWidth());
        return true;
    }
}
