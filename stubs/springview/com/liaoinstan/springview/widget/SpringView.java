// Stand-in for SpringView (com.liaoinstan.springview), a pull-to-refresh container that is not
// served by Maven Central. Written from the app's calls: it holds one content child, shows the
// header/footer it is given above/below it, and a drag past the header's (footer's) limit height
// calls the listener's onRefresh (onLoadmore) until onFinishFreshAndLoad springs it back.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    /** FOLLOW, the only type called: the header and footer move with the content. */
    public enum Type { FOLLOW }

    /** Which side may be pulled: BOTH is the default. */
    public enum Give { BOTH, TOP, NONE }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: the app's refresh views extend BaseHeader / BaseFooter. */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** Pull distance past which a release starts the refresh (load). */
        int getDragLimitHeight(View rootView);

        /** Called while dragging with the pulled distance (always >= 0). */
        void onDropAnim(View rootView, int dy);

        /** Called when the pull crosses the limit: true when it goes past it, false when back under it. */
        void onLimitDes(View rootView, boolean pastLimit);

        /** The refresh (load) has started. */
        void onStartAnim();

        /** onFinishFreshAndLoad was called. */
        void onFinishAnim();
    }

    private final int touchSlop;
    private OnFreshListener listener;
    private Give give = Give.BOTH;
    private DragHander header, footer;
    private View headerView, footerView;
    private float downY;
    private int offset; // > 0 pulled down (header shows), < 0 pulled up (footer shows)
    private boolean dragging, pastLimit, busy;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setType(Type type) {
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DragHander header) {
        removeView(headerView);
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        addView(headerView);
    }

    public void setFooter(DragHander footer) {
        removeView(footerView);
        this.footer = footer;
        footerView = footer.getView(LayoutInflater.from(getContext()), this);
        addView(footerView);
    }

    public void onFinishFreshAndLoad() {
        if (busy || offset != 0) {
            DragHander handler = offset > 0 ? header : footer;
            busy = false;
            moveTo(0);
            if (handler != null) handler.onFinishAnim();
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) return child;
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left, height = bottom - top;
        if (headerView != null) headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        if (footerView != null) footerView.layout(0, height, width, height + footerView.getMeasuredHeight());
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        scrollTo(0, -offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !busy) {
            float dy = event.getY() - downY;
            View content = content();
            if (dy > touchSlop && header != null && give != Give.NONE
                    && (content == null || !content.canScrollVertically(-1))) dragging = true;
            if (dy < -touchSlop && footer != null && give == Give.BOTH
                    && (content == null || !content.canScrollVertically(1))) dragging = true;
            if (dragging) downY = event.getY() - (dy > 0 ? touchSlop : -touchSlop);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (busy) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                dragging = true;
                int dy = (int) ((event.getY() - downY) / 2);
                DragHander handler = dy > 0 ? header : footer;
                View view = dy > 0 ? headerView : footerView;
                if (handler == null || (dy > 0 && give == Give.NONE) || (dy < 0 && give != Give.BOTH)) dy = 0;
                moveTo(dy);
                if (dy != 0) {
                    handler.onDropAnim(view, Math.abs(dy));
                    boolean past = Math.abs(dy) >= handler.getDragLimitHeight(view);
                    if (past != pastLimit) handler.onLimitDes(view, past);
                    pastLimit = past;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void release() {
        dragging = false;
        boolean refresh = offset > 0;
        DragHander handler = refresh ? header : footer;
        View view = refresh ? headerView : footerView;
        if (offset == 0 || handler == null || !pastLimit) {
            moveTo(0);
            return;
        }
        pastLimit = false;
        busy = true;
        int limit = handler.getDragLimitHeight(view);
        moveTo(refresh ? limit : -limit);
        handler.onStartAnim();
        if (listener != null) {
            if (refresh) listener.onRefresh();
            else listener.onLoadmore();
        }
    }
}
