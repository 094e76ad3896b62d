/*
 * Inflates the layout_tab_black1 tab into this frame and styles it from the optional TabLayout XML
 * attributes: label text, a text color resource and a background resource for the icon view. Each
 * attribute is applied only when it is present, so otherwise the inflated layout's own values
 * stay. setTabText replaces the label later.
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

public class TabBlackLayout1 extends FrameLayout {

    private TextView tvTab;
    private ImageView ivTab;

    public TabBlackLayout1(Context context) {
        this(context,null);
    }

    public TabBlackLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the lookups below, since tv_tab and iv_tab exist only in the
        // inflated tree.
        LayoutInflater.from(context).inflate(R.layout.layout_tab_black1,this);
        tvTab = (TextView)findViewById(R.id.tv_tab);
        ivTab = (ImageView)findViewById(R.id.iv_tab);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabLayout);
        String text = typedArray.getString(R.styleable.TabLayout_tab_text);
        if (text != null && !text.isEmpty()){
            tvTab.setText(text);
        }
        // -1 marks an absent attribute; a present one must name a color resource for getColor to
        // resolve.
        int color = typedArray.getResourceId(R.styleable.TabLayout_tab_textColor,-1);
        if (color != -1){
            tvTab.setTextColor(getResources().getColor(color));
        }

        int background = typedArray.getResourceId(R.styleable.TabLayout_android_src,-1);
        if (background != -1){
            ivTab.setBackgroundResource(background);
        }
        typedArray.recycle();

    }
    public void setTabText(String text){
        tvTab.setText(text);
    }
}
