/*
 * Wraps a single TextView inside a LinearLayout. initView sets the text, and the two setters
 * restyle it by resource id.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;

public class TextLayout extends FrameLayout {
    private Context mContext;
    private LinearLayout llText;
    private TextView tvText;

    public TextLayout(Context context) {
        this(context, null);
    }

    public TextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_text, this);
        llText = (LinearLayout) findViewById(R.id.ll_text);
        tvText = (TextView) findViewById(R.id.tv_text);
    }

    public void initView(String text) {
        tvText.setText(text);
    }

    public void setTextBackground(int id) {
        // id is a resource applied to the wrapper, so it sits behind the text rather than on the
        // TextView itself.
        llText.setBackgroundResource(id);
    }

    /**
     * color must be a color resource id, not a packed ARGB value, because it is resolved through
     * getResources().getColor.
     */
    public void setMyTextColor(int color) {
        tvText.setTextColor(getResources().getColor(color));
    }
}
