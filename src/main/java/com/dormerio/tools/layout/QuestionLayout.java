/*
 * A picture tile with a caption: initView loads an image from a URL into the background view and
 * sets the name text.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;

public class QuestionLayout extends FrameLayout {
    private Context mContext;
    private TextView tvName;
    private ImageView ivBg;

    public QuestionLayout(Context context) {
        this(context,null);
    }

    public QuestionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        LayoutInflater.from(context).inflate(R.layout.layout_question,this);
        ivBg=(ImageView) findViewById(R.id.iv_bg);
        tvName=(TextView) findViewById(R.id.tv_name);

    }
    public void initView(String url,String name){
        // Glide loads asynchronously and shows the zanwu image if the load fails, with the request
        // tied to mContext's lifecycle.
        Glide.with(mContext).load(url).error(R.mipmap.zanwu).into(ivBg);
        tvName.setText(name);
    }
}
