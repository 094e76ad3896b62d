package com.dormerio.tools.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.app.R;

/**
 * Same as TabBBLayout, but inflates layout_tab_bb1.
 */
public class TabBBLayout1 extends FrameLayout {
    private ImageView ivTab;
    private TextView tvTab;

    public TabBBLayout1(Context context) {
        this(context, null);
    }

    public TabBBLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tab_bb1, this);
        tvTab = (TextView) findViewById(R.id.tv_tab);
        ivTab = (ImageView) findViewById(R.id.iv_tab);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabLayout);
        // The label comes from TabLayout index 27. When it is null or empty, the text from
        // layout_tab_bb1 is kept.
        String text = typedArray.getString(R.styleable.TabLayout_tab_text);
        if (text != null && !text.isEmpty()) {
            tvTab.setText(text);
        }
        // -1 means no resource was given. Indexes 28 and 0 are then skipped and the layout
        // defaults remain.
        int textColor = typedArray.getResourceId(R.styleable.TabLayout_tab_textColor, -1);
        if (textColor != -1) {
            tvTab.setTextColor(getResources().getColor(textColor));
        }
        int bg = typedArray.getResourceId(R.styleable.TabLayout_android_src, -1);
        if (bg != -1) {
            ivTab.setBackgroundResource(bg);
        }
        typedArray.recycle();
    }

    public void setTabText(String text) {
        tvTab.setText(text);
    }
}
