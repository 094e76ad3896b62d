/*
 * Draws items straight from the adapter onto its own canvas without child views. It keeps the turn
 * in two parts: currentItem and a sub-row pixel scrollingOffset. Drags call doScroll directly,
 * while flings drive a Scroller that computeScroll feeds into doScroll frame by frame. When
 * movement stops, justify animates the leftover offset to zero or to the neighbouring row.
 * itemHeight is set in onSizeChanged, so doScroll ignores input until the first layout.
 */
package com.dormerio.tools.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel showing five of its adapter's items, the current one in the middle.
 * Dragging or flinging turns it; on release it settles on the nearest item. Every change of the
 * current item is reported to the changing listeners.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    private boolean drawShadows = true;
    private Drawable centerDrawable;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private int itemHeight;
    /**
     * How far the items are drawn below their resting place, less than one item.
     */
    private int scrollingOffset;
    /**
     * The Scroller reports absolute positions starting from 0, so each frame passes only the
     * difference from this value to doScroll.
     */
    private int lastScrollY;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling or settle animation, so the finger takes over from
                // where the wheel is.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is previous minus current, so it is negated: dragging down gives a
                // positive delta, which moves items down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // Flings from 0 with the release velocity and effectively no vertical bound. The
                // ends of a non-cyclic wheel are enforced by doScroll.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                invalidate();
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Drops any partial offset so the chosen item sits exactly in the middle row.
        scrollingOffset = 0;
        // Clamps to 0..count-1, so index 9 with 5 items selects 4. With no adapter the count is 0,
        // and the max lifts the resulting -1 to 0.
        changeItem(Math.max(0, Math.min(getItemsCount() - 1, index)));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    /**
     * Drawn over the middle (current) item.
     */
    public void setWheelForeground(int resource) {
        centerDrawable = getResources().getDrawable(resource);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeItem(int item) {
        int oldItem = currentItem;
        currentItem = item;
        // Listeners fire only on a real change, while the redraw below always happens because the
        // offset may have moved.
        if (oldItem != item) {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, oldItem, item);
            }
        }
        invalidate();
    }

    /**
     * Moves the items down by delta pixels (up when negative), passing whole items on to the
     * current item.
     */
    private void doScroll(int delta) {
        int itemsCount = getItemsCount();
        if (itemsCount == 0 || itemHeight == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero, so whole rows are passed on and the remainder
        // keeps its sign. With itemHeight 80, an offset of 30 plus a delta of 150 gives 180, count
        // 2, the item moves back by 2, and 20 px remain.
        int count = scrollingOffset / itemHeight;
        int item = currentItem - count;
        scrollingOffset -= count * itemHeight;
        if (cyclic) {
            // Also wraps negative indexes: with 10 items, -3 % 10 is -3, and adding 10 then taking
            // % 10 gives 7.
            item = (item % itemsCount + itemsCount) % itemsCount;
        } else {
            // On the first item the offset may be negative (drawn toward the next item) but not
            // positive, and past the start it is dropped entirely. The last-item check mirrors
            // this rule.
            if (item <= 0) {
                if (item < 0 || scrollingOffset > 0) {
                    scrollingOffset = 0;
                }
                item = 0;
            }
            if (item >= itemsCount - 1) {
                if (item > itemsCount - 1 || scrollingOffset < 0) {
                    scrollingOffset = 0;
                }
                item = itemsCount - 1;
            }
        }
        changeItem(item);
    }

    /**
     * Settles on the nearest item.
     */
    private void justify() {
        if (scrollingOffset != 0) {
            // Beyond half a row it settles on the neighbour, otherwise it settles back. With
            // itemHeight 80 and offset 50 the target is 80, so the Scroller moves 30 px and
            // doScroll rolls over one row. An offset of 30 gives a move of -30.
            int target = Math.abs(scrollingOffset) > itemHeight / 2 ? Integer.signum(scrollingOffset) * itemHeight : 0;
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, target - scrollingOffset, 200);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // Each frame feeds the Scroller's movement into doScroll. When a fling ends, justify
        // starts the settle scroll, and when that settle ends justify finds offset 0 and does
        // nothing.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                justify();
            }
            // Keeps the frame loop going until the Scroller reports finished.
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Keeps a scrolling parent from taking over a gesture that started on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        // The detector handles UP first and may start a fling, so settling here happens only when
        // no fling is running.
        if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of 40dp, which is 600 px at density 3. resolveSize lets an exact
        // height spec override this.
        int height = VISIBLE_ITEMS * (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Rows follow the real height, and integer division drops leftover pixels: a height of 603
        // gives rows of 120.
        itemHeight = h / VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemsCount = getItemsCount();
        // Top edge of the middle row, which holds currentItem.
        int top = (getHeight() - itemHeight) / 2;
        // Draws one extra row above and below the five visible rows (i from -3 to 3), so a row
        // sliding in with the offset is already painted. An empty adapter draws no items.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1 && itemsCount > 0; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = (index % itemsCount + itemsCount) % itemsCount;
            } else if (index < 0 || index >= itemsCount) {
                continue;
            }
            // Builds a new item view for each row on every frame and measures and lays it out by
            // hand, because it is not a child of this view.
            View item = viewAdapter.getItem(index, null, null);
            item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            item.layout(0, 0, getWidth(), itemHeight);
            canvas.save();
            // Row i is drawn i rows from the middle row, shifted by the pending offset.
            canvas.translate(0, top + i * itemHeight + scrollingOffset);
            item.draw(canvas);
            canvas.restore();
        }
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, top, getWidth(), top + itemHeight);
            centerDrawable.draw(canvas);
        }
        if (drawShadows) {
            // Fades from nearly opaque white at the edges to clear at the middle row.
            int[] colors = {0xEEFFFFFF, 0x00FFFFFF};
            GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            topShadow.setBounds(0, 0, getWidth(), top);
            topShadow.draw(canvas);
            GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            bottomShadow.setBounds(0, top + itemHeight, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
    }
}
