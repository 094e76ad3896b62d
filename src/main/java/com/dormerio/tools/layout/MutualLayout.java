/*
 * Card with title, total and count texts over an inner ll_mutual layout. The text setters ignore
 * null or empty text, so a blank value keeps the previous one. Background calls are redirected to
 * ll_mutual.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;

public class MutualLayout extends FrameLayout {
    private TextView tvTltle;
    private TextView tvTotal;
    private TextView tvNum;
    private LinearLayout llMutual;

    public MutualLayout(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.layout_mutual, this);

        llMutual = (LinearLayout)findViewById(R.id.ll_mutual);
        tvTltle = (TextView)findViewById(R.id.tv_tltle);
        tvTotal = (TextView)findViewById(R.id.tv_total);
        tvNum = (TextView)findViewById(R.id.tv_num);

    }

    public void setTltleText(String text){
        // Skips the update if the id was absent from the inflated layout.
        if (tvTltle != null) {
            if (!TextUtils.isEmpty(text)) {
                tvTltle.setText(text);
            }
        }
    }

    public void setTotalText(String text){
        if (tvTotal != null) {
            if (!TextUtils.isEmpty(text)) {
                tvTotal.setText(text);
            }
        }
    }

    public void setNumText(String text){
        if (tvNum != null) {
            if (!TextUtils.isEmpty(text)) {
                tvNum.setText(text);
            }
        }
    }

    /**
     * Overrides the FrameLayout method so the colour lands on the inner layout instead of this
     * frame.
     */
    @Override
    public void setBackgroundColor(int color) {
        llMutual.setBackgroundColor(color);
    }

    /**
     * Takes a drawable resource id, so this is an overload of setBackground, not an override. It
     * applies the resource to the inner layout.
     */
    public void setBackground(int resId){
        llMutual.setBackgroundResource(resId);
    }
}
