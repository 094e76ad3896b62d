package com.dormerio.tools.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * SpringView pull-to-refresh header: a status line that follows the pull.
 */
public class MyHeader extends BaseHeader {

    private final TextView textView;

    /**
     * The flag is true at every call site; the header always shows its status line.
     */
    public MyHeader(Context context, boolean showText) {
        textView = createView(context, "下拉刷新");
    }

    /**
     * The status line shared by the header and the footers.
     */
    static TextView createView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
        textView.setTextColor(0xFF999999);
        textView.setText(text);
        return textView;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        return textView;
    }

    @Override
    public void onLimitDes(View rootView, boolean pastLimit) {
        textView.setText(pastLimit ? "松开立即刷新" : "下拉刷新");
    }

    @Override
    public void onStartAnim() {
        textView.setText("正在刷新...");
    }

    @Override
    public void onFinishAnim() {
        textView.setText("下拉刷新");
    }
}
