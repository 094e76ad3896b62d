/*
 * Shows one task card made of a background image, a logo, a name and an integral text, all in one
 * inflated layout. The constructor only finds the views. initView fills them and must be called
 * before the card shows real content.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.app.R;

public class TaskLayout extends FrameLayout {

    private ImageView ivBg;
    private ImageView ivLogo;
    private TextView tvName;
    private TextView tvIntegral;

    public TaskLayout(Context context) {
        this(context, null);
    }

    public TaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_task, this);
        ivBg = (ImageView) findViewById(R.id.iv_bg);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tvIntegral = (TextView) findViewById(R.id.tv_integral);
        tvName = (TextView) findViewById(R.id.tv_name);
    }

    public void initView(String name, String integral, boolean isLeft) {
        // isLeft true pairs the red background with task_logo1, and false pairs the yellow
        // background with task_logo, so a card's two images always change together.
        if (isLeft) {
            ivBg.setImageResource(R.mipmap.task_red_bg);
            ivLogo.setImageResource(R.mipmap.task_logo1);
        } else {
            ivBg.setImageResource(R.mipmap.task_yellow_bg);
            ivLogo.setImageResource(R.mipmap.task_logo);
        }
        // Both strings are shown exactly as passed; integral is not formatted here.
        tvName.setText(name);
        tvIntegral.setText(integral);
    }
}
