/*
 * Picks one of three tab layouts from the tab_layout integer attribute and inflates it into this
 * frame. It then applies the optional text, text color and icon background attributes. The
 * attributes are read before inflation because the layout choice depends on one of them. After
 * construction, setTabBlackColor swaps in a color state list and a selector background, and
 * setTabText replaces the label.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.app.R;

public class TabLayout extends FrameLayout {
    private TextView tvTab;
    private ImageView ivTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabLayout);
        String text = typedArray.getString(R.styleable.TabLayout_tab_text);
        // 1 picks layout_tab1 and 2 picks layout_tab2; -1 (attribute absent) or any other number
        // falls back to layout_tab. Each of the three must contain tv_tab and iv_tab for the code
        // below.
        int layout = typedArray.getInteger(R.styleable.TabLayout_tab_layout, -1);
        if (layout == 1) {
            LayoutInflater.from(context).inflate(R.layout.layout_tab1, this);
        } else if (layout == 2) {
            LayoutInflater.from(context).inflate(R.layout.layout_tab2, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_tab, this);
        }
        tvTab = (TextView) findViewById(R.id.tv_tab);
        ivTab = (ImageView) findViewById(R.id.iv_tab);
        // text was read before inflation but can only be applied now that tvTab has been found.
        if (text != null && !text.isEmpty()) {
            tvTab.setText(text);
        }
        int color = typedArray.getResourceId(R.styleable.TabLayout_tab_textColor, -1);
        if (color != -1) {
            tvTab.setTextColor(getResources().getColor(color));
        }

        int background = typedArray.getResourceId(R.styleable.TabLayout_android_src, -1);
        if (background != -1) {
            ivTab.setBackgroundResource(background);
        }
        typedArray.recycle();

    }
    public void setTabBlackColor(){
        // A ColorStateList lets the text color follow the view's state, such as selected, instead
        // of staying one fixed color.
        tvTab.setTextColor(getResources().getColorStateList(R.color.gray_black_selector1));
        ivTab.setBackgroundResource(R.drawable.tablayout_selecor1);
    }
    public void setTabText(String text) {
        tvTab.setText(text);
    }
}
