package com.dormerio.tools.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.BaseFooter;

/**
 * SpringView footer for a list that has no more pages: it says so, and no pull is long enough
 * to load more.
 */
public class MyNoFooter extends BaseFooter {

    private final View view;

    /**
     * The second argument is null at every call site.
     */
    public MyNoFooter(Context context, Object object) {
        view = MyHeader.createView(context, "没有更多数据了");
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        return view;
    }

    @Override
    public int getDragLimitHeight(View rootView) {
        return Integer.MAX_VALUE;
    }
}
