/*
 * Builds one child per adapter item and wraps the children into rows, left to right, counting
 * margins. Any data-set change in the adapter rebuilds all children through reloadData. It also
 * sets each tag's starting selection and a click handler that applies the checked mode before the
 * tag click listener runs. Selection lives only in the children's selected state; getSelectedList
 * reads it back by child index, which matches adapter position. Measure and layout both start a
 * new row when the next tag would pass the available width.
 */
package com.dormerio.tools.widget.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the adapter's tags in wrapping rows. Tag checked modes: 0 none selectable, 1 single,
 * 2 multiple (up to the max select count when one is set), 3 selection shown as the adapter
 * gives it but not changed by taps. Starting selection comes from an OnInitSelectedPosition
 * adapter.
 */
public class FlowTagLayout extends ViewGroup {

    private ListAdapter adapter;
    /**
     * Defaults to 0, so no tag starts selected or toggles until a mode is set. Setting it after
     * setAdapter doesn't redo the starting selection until the data reloads.
     */
    private int tagCheckedMode;
    /**
     * Zero or less means no limit in mode 2.
     */
    private int maxSelectCount;
    private OnTagClickListener onTagClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int tagCheckedMode) {
        this.tagCheckedMode = tagCheckedMode;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // The old adapter is unhooked so its changes no longer rebuild this layout.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must be non-null, since it is used right away.
        adapter.registerDataSetObserver(observer);
        reloadData();
    }

    /**
     * Positions of the selected tags, in order.
     */
    public List<Integer> getSelectedList() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // A child's index equals its adapter position because reloadData adds one child per
            // item, in order.
            if (getChildAt(i).isSelected()) {
                list.add(i);
            }
        }
        return list;
    }

    private void reloadData() {
        // All old tags are dropped and rebuilt. No views are reused, since getView always gets
        // null for convertView.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(i, null, this);
            // A tag starts selected only with a non-zero mode and an adapter implementing
            // OnInitSelectedPosition; otherwise every tag starts unselected.
            tag.setSelected(tagCheckedMode != 0 && adapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) adapter).isSelectedPosition(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tagCheckedMode == 1) {
                        // Mode 1 saves the tag's earlier state before clearing all tags. Tapping
                        // the selected tag therefore unselects it, and tapping another tag moves
                        // the selection there.
                        boolean selected = tag.isSelected();
                        for (int j = 0; j < getChildCount(); j++) {
                            getChildAt(j).setSelected(false);
                        }
                        tag.setSelected(!selected);
                    } else if (tagCheckedMode == 2) {
                        // In mode 2 a selected tag is unselected, and an unselected one is
                        // selected only while under the limit. With a max of 3 and 3 already
                        // selected, a fourth tap leaves the tag unselected. Modes 0 and 3 change
                        // nothing.
                        tag.setSelected(!tag.isSelected()
                                && (maxSelectCount <= 0 || getSelectedList().size() < maxSelectCount));
                    }
                    if (onTagClickListener != null) {
                        onTagClickListener.onItemClick(FlowTagLayout.this, tag, position);
                    }
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width sets no row limit, so every tag goes on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0, height = 0, lineWidth = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps at least one tag on each row, even a tag wider than
            // maxWidth. With maxWidth 300 and three 120-wide tags, the third would make 360, so it
            // starts a second row.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            width = Math.max(width, lineWidth);
        }
        // The last row's height is added here, because the loop adds a row's height only when a
        // new row starts. With no children, the height is just the padding.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in this view's own coordinates, inside the right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Same wrap rule as onMeasure, tested against the laid-out width.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params let each tag's XML margins count in the row maths, and the casts in
        // measure and layout depend on them.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through
        // generateLayoutParams(LayoutParams), which keeps those casts valid.
        return p instanceof MarginLayoutParams;
    }
}
