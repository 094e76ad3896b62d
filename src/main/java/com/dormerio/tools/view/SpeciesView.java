/*
 * Builds a species row from the view_species layout with the same padding scheme as the order-item
 * row, and fills its name and count through initView.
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
 * Confirmed sample species: its name and count.
 */
public class SpeciesView extends LinearLayout {

    private TextView tvName, tvNum;

    public SpeciesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp in pixels, halved for top and bottom. The int cast drops any fraction.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        LayoutInflater.from(context).inflate(R.layout.view_species, this);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvNum = (TextView) findViewById(R.id.tv_num);
    }

    public void initView(String name, String num) {
        tvName.setText(name);
        // The count is shown with an x prefix, so "4" becomes x4.
        tvNum.setText("x" + num);
    }
}
