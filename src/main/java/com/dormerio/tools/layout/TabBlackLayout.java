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
 * Tab with an icon and a label from layout_tab_black. It reads the same TabLayout indexes as
 * TabBBLayout.
 */
public class TabBlackLayout extends FrameLayout {
    private ImageView ivTab;
    private TextView tvTab;

    public TabBlackLayout(Context context) {
        this(context, null);
    }

    public TabBlackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tab_black, this);
        tvTab = (TextView) findViewById(R.id.tv_tab);
        ivTab = (ImageView) findViewById(R.id.iv_tab);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabLayout);
        // A null or empty text at index 27 leaves the inflated label unchanged.
        String text = typedArray.getString(R.styleable.TabLayout_tab_text);
        if (text != null && !text.isEmpty()) {
            tvTab.setText(text);
        }
        // Color (28) and background (0) are applied only when a resource id is present. -1 means
        // the attribute is absent.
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
