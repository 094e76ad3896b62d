package com.dormerio.tools.widget.flowtag;

import android.view.View;

/**
 * A tag of a FlowTagLayout was tapped; its selection has already been updated.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
