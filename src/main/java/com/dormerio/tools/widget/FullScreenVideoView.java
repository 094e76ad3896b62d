/*
 * A VideoView whose measured size can be pinned by setMeasure. onMeasure first lets VideoView
 * measure, then overrides that result: with the stored width and height when both are positive,
 * otherwise with the parent's spec sizes. setMeasure only stores the values, so a new size is used
 * at the next measure pass.
 */
package com.dormerio.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    private int width, height;

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMeasure(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec size is taken whatever the spec mode is, so the aspect-ratio fit worked out by
        // VideoView above is replaced.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Both values must be positive, e.g. setMeasure(1080, 0) is ignored and the spec sizes are
        // used.
        if (this.width > 0 && this.height > 0) {
            width = this.width;
            height = this.height;
        }
        setMeasuredDimension(width, height);

    }
}
