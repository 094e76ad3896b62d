/*
 * A menu-style row that inflates one of two layouts based on an XML attribute and fills its icon
 * and label from further attributes. It shows a badge count only when there is something to count.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.app.R;

public class OptionLayout extends FrameLayout {
    private Context mContext;
    private TextView tvText;
    private TextView tvCount;
    private ImageView ivIcon;

    public OptionLayout(Context context) {
        this(context,null);
    }

    public OptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        TypedArray ta=getContext().obtainStyledAttributes(attrs, R.styleable.OptionLayout);
        // An option_layout of exactly 1 picks layout_option1, and an unset attribute (read as -1)
        // or any other value falls back to layout_option.
        if(ta.getInteger(R.styleable.OptionLayout_option_layout,-1)==1)
            LayoutInflater.from(context).inflate(R.layout.layout_option1,this);
        else
            LayoutInflater.from(context).inflate(R.layout.layout_option,this);
        ivIcon=(ImageView) findViewById(R.id.iv_icon);
        tvCount=(TextView) findViewById(R.id.tv_count);
        tvText=(TextView) findViewById(R.id.tv_text);

        // -1 stands for no icon attribute, so the layout's own image stays in place.
        int resource =ta.getResourceId(R.styleable.OptionLayout_option_icon, -1);
        if (resource != -1) {
            ivIcon.setImageResource(resource);
        }
        String text=ta.getString(R.styleable.OptionLayout_option_text);
        // Released after the last read, so ta must not be touched past this point.
        ta.recycle();
        if (text != null && !text.isEmpty()) {
            tvText.setText(text);
        }
    }

    public void setCount(String count){
        // The badge is hidden first so that null, empty or "0" all leave it gone; for example, "5"
        // shows 5 and "0" hides it.
        tvCount.setVisibility(GONE);
        if (!TextUtils.isEmpty(count)&& !count.equals("0")){
            tvCount.setVisibility(VISIBLE);
            tvCount.setText(count);
        }
    }
    public boolean isCount(){
        // isShown is true only when the badge and all its ancestors are visible and the view is
        // attached to a window.
        return tvCount.isShown();
    }
}
