/*
 * Shows one answer. Callers must call initView after construction: it always sets the text, and
 * for any type but 1 it makes the image visible and loads it with Glide.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;

/**
 * Answer row of text with an optional image; both constructors inflate the layout
 * and find the child views.
 */
public class AnswerLayout extends FrameLayout {
    private Context mContext;

    private ImageView ivSelect;
    private TextView tvText;
    private ImageView ivImage;

    public AnswerLayout(Context context) {
        this(context, null);
    }

    public AnswerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_answer, this);
        
        ivSelect = (ImageView)findViewById(R.id.iv_select);
        tvText = (TextView)findViewById(R.id.tv_text);
        ivImage = (ImageView)findViewById(R.id.iv_image);
    }

    /**
     * Any type other than 1 takes the image branch, so types 0 and 2 both show the image. The
     * image string is passed to Glide as it is.
     */
    public void initView(String text, String image, int type) {
        if (type == 1){//类型1只显示文字
            // GONE collapses the image's space and undoes a VISIBLE left by an earlier call with a
            // different type.
            ivImage.setVisibility(View.GONE);
            tvText.setText(text);
        }else{
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(image).into(ivImage);
            tvText.setText(text);
        }

    }
}
