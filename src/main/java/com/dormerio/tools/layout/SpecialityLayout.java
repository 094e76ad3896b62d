package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dormerio.app.R;

/**
 * Single text label inflated from layout_speciality. Its text is set only through initView.
 */
public class SpecialityLayout extends FrameLayout {

    private Context mContext;
    private TextView tvText;

    public SpecialityLayout(Context context) {
        this(context, null);
    }

    public SpecialityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_speciality, this);

        tvText = (TextView) findViewById(R.id.tv_text);

    }

    public void initView(String text){
        tvText.setText(text);
    }
}
