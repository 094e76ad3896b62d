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
 * Tab with an icon and a label from layout_tab_bb, configured from the TabLayout styleable.
 */
public class TabBBLayout extends FrameLayout {
    private ImageView ivTab;
    private TextView tvTab;

    public TabBBLayout(Context context) {
        this(context, null);
    }

    public TabBBLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tab_bb, this);
        tvTab = (TextView) findViewById(R.id.tv_tab);
        ivTab = (ImageView) findViewById(R.id.iv_tab);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabLayout);
        // Index 27 gives the label. When it is null or empty, the layout's own text stays.
        String text = typedArray.getString(R.styleable.TabLayout_tab_text);
        if (text != null && !text.isEmpty()) {
            tvTab.setText(text);
        }
        // -1 marks an unset color. Index 28 is read as a color resource, and index 0 as the icon
        // background.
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
