// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served): draws the
// lines it is given (points joined in order, optionally filled below with a drawable), the
// x labels under the x positions 0, 1, 2..., and a description; without lines, the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Line> lines = new ArrayList<>();
    private List<String> xLabels = new ArrayList<>();
    private String noDataText = "No chart data available.", description = "";

    private static class Line {
        final List<Float> xValues, yValues;
        final int color;
        final Drawable fill;

        Line(List<Float> xValues, List<Float> yValues, int color, Drawable fill) {
            this.xValues = xValues;
            this.yValues = yValues;
            this.color = color;
            this.fill = fill;
        }
    }

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** Adds a line through the points (xValues[i], yValues[i]); fill may be null. */
    public void addLine(List<Float> xValues, List<Float> yValues, int color, Drawable fill) {
        // MPAndroidChart's LineChart has no such method, since it takes its lines through setData
        // with a LineData made of LineDataSet entries.
        lines.add(new Line(xValues, yValues, color, fill));
        invalidate();
    }

    public void clear() {
        lines.clear();
        invalidate();
    }

    /** Label i is drawn under x position i. */
    public void setXLabels(List<String> labels) {
        xLabels = labels;
        invalidate();
    }

    public void setDescription(String text) {
        description = text;
        invalidate();
    }

    /**
     * Draws no axes, grid lines, legend or value labels, and the view takes no touch input, so
     * there is none of the zooming, dragging or highlighting that MPAndroidChart's LineChart
     * offers.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float text = paint.getTextSize(), left = text, top = text, right = getWidth() - text, bottom = getHeight() - 2 * text;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF888888);
        if (lines.isEmpty()) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Line line : lines) {
            for (float x : line.xValues) { minX = Math.min(minX, x); maxX = Math.max(maxX, x); }
            for (float y : line.yValues) { minY = Math.min(minY, y); maxY = Math.max(maxY, y); }
        }
        float scaleX = (right - left) / Math.max(maxX - minX, 1e-6f), scaleY = (bottom - top) / Math.max(maxY - minY, 1e-6f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xLabels.size(); i++) {
            canvas.drawText(xLabels.get(i), left + (i - minX) * scaleX, getHeight() - text / 2, paint);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, right, top, paint);
        for (Line line : lines) {
            Path path = new Path();
            int count = Math.min(line.xValues.size(), line.yValues.size());
            for (int i = 0; i < count; i++) {
                float x = left + (line.xValues.get(i) - minX) * scaleX, y = bottom - (line.yValues.get(i) - minY) * scaleY;
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            if (line.fill != null && count > 1) {
                Path area = new Path(path);
                area.lineTo(left + (line.xValues.get(count - 1) - minX) * scaleX, bottom);
                area.lineTo(left + (line.xValues.get(0) - minX) * scaleX, bottom);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                line.fill.setBounds((int) left, (int) top, (int) right, (int) bottom);
                line.fill.draw(canvas);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(text / 6);
            paint.setColor(line.color);
            canvas.drawPath(path, paint);
        }
    }
}
