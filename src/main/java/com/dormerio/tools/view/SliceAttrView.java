/*
 * Builds an order-item row from the view_slice_attr layout and fills its text views through
 * initView. The three-argument form leaves the total view as the layout sets it. The four-argument
 * form fills the total too and makes it visible.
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
 * Confirmed order item: name, unit price, count and, in the four-value form, the item's charge.
 */
public class SliceAttrView extends LinearLayout {

    private TextView tvName, tvPrice, tvNum, tvTotal;

    public SliceAttrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp in pixels, halved for top and bottom. At density 2 this gives 30 px at the sides
        // and 15 px above and below.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        // Inflating with this as root attaches the layout's views to this row, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_slice_attr, this);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvNum = (TextView) findViewById(R.id.tv_num);
        tvTotal = (TextView) findViewById(R.id.tv_total);
    }

    public void initView(String name, String price, String num) {
        tvName.setText(name);
        // Price and total get the yuan suffix, and the count gets an x prefix, so a num of "3"
        // shows as x3.
        tvPrice.setText(price + "元");
        tvNum.setText("x" + num);
    }

    public void initView(String name, String price, String num, String total) {
        initView(name, price, num);
        tvTotal.setText(total + "元");
        tvTotal.setVisibility(VISIBLE);
    }
}
