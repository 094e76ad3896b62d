package com.dormerio.tools.widget.flowtag;

/**
 * Implemented by a FlowTagLayout adapter whose tags start out selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
