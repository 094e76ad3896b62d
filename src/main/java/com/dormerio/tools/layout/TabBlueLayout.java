/*
 * Builds a tab from layout_tab_blue and styles it from the TabLayout XML attributes. Text, text
 * color and icon background are each set only when their attribute is given. setTabText swaps the
 * label at run time.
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

public class TabBlueLayout extends FrameLayout {

    private TextView tvTab;
    private ImageView ivTab;

    public TabBlueLayout(Context context) {
        this(context,null);
    }

    public TabBlueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tab_blue,this);
        tvTab = (TextView)findViewById(R.id.tv_tab);
        ivTab = (ImageView)findViewById(R.id.iv_tab);
        // With null attrs from the one-argument constructor, every lookup below returns its
        // default, so nothing in the inflated layout is overridden.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabLayout);
        String text = typedArray.getString(R.styleable.TabLayout_tab_text);
        if (text != null && !text.isEmpty()){
            tvTab.setText(text);
        }
        int color = typedArray.getResourceId(R.styleable.TabLayout_tab_textColor,-1);
        if (color != -1){
            tvTab.setTextColor(getResources().getColor(color));
        }

        int background = typedArray.getResourceId(R.styleable.TabLayout_android_src,-1);
        if (background != -1){
            ivTab.setBackgroundResource(background);
        }
        // recycle hands the TypedArray back to the framework, so it must not be read after this
        // line.
        typedArray.recycle();

    }
    public void setTabText(String text){
        tvTab.setText(text);
    }
}
