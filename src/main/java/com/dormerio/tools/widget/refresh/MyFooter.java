/*
 * Load-more footer for SpringView. It reuses the header's shared status line and changes its text
 * as the pull crosses the limit, while loading runs, and when loading ends.
 */
package com.dormerio.tools.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseFooter;

/**
 * SpringView load-more footer: a status line that follows the pull.
 */
public class MyFooter extends BaseFooter {

    private final TextView textView;

    public MyFooter(Context context) {
        // Built once here. getView returns this same instance on every call and ignores the
        // inflater it is given.
        textView = MyHeader.createView(context, "上拉加载更多");
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        return textView;
    }

    @Override
    public void onLimitDes(View rootView, boolean pastLimit) {
        textView.setText(pastLimit ? "松开立即加载" : "上拉加载更多");
    }

    @Override
    public void onStartAnim() {
        textView.setText("正在加载...");
    }

    @Override
    public void onFinishAnim() {
        textView.setText("上拉加载更多");
    }
}
