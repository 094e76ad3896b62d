/*
 * Inflates view_money into this horizontal row, pads it by screen density and keeps its three text
 * views, which initView fills after construction.
 */
package com.dormerio.tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;

/**
 * Balance row: entry name and time on the left, the signed amount on the right.
 */
public class MoneyView extends LinearLayout {

    private TextView tvName, tvTime, tvMoney;

    public MoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15dp in pixels, truncated; top and bottom get two thirds of it, so density 2 gives 30px
        // at the sides and 20px vertically.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding * 2 / 3, padding, padding * 2 / 3);
        LayoutInflater.from(context).inflate(R.layout.view_money, this);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvMoney = (TextView) findViewById(R.id.tv_money);
    }

    /**
     * Shows each string as passed; the amount is not formatted or signed here.
     */
    public void initView(String name, String time, String money) {
        tvName.setText(name);
        tvTime.setText(time);
        tvMoney.setText(money);
    }
}
