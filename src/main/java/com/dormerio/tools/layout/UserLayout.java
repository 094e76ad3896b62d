/*
 * Renders one user row made of a portrait, a name and a state label. initView fills all three: it
 * hands the portrait and the gender to IconUtil.setUserIcon, and it picks the label text and color
 * from state.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.utils.IconUtil;

public class UserLayout extends FrameLayout {
    private Context mContext;
    private ImageView ivPortrait;
    private TextView tvUsername;
    private TextView tvState;

    public UserLayout(Context context) {
        this(context, null);
    }

    public UserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_user, this);
        ivPortrait = (ImageView) findViewById(R.id.iv_portrait);
        tvUsername = (TextView) findViewById(R.id.tv_username);
        tvState = (TextView) findViewById(R.id.tv_state);
    }

    public void initView(String portrait, int gender, String username, int state){
        IconUtil.setUserIcon(mContext,portrait,ivPortrait,gender);
        tvUsername.setText(username);
        // Only state 1 gets the selected label and its color; 0 and every other value fall through
        // to the signed-up label.
        if (state == 1){//选中
            tvState.setText("已选中");
            // Color.parseColor accepts #RRGGBB strings like this one and returns an opaque color
            // int.
            tvState.setTextColor(Color.parseColor("#f18237"));
        }else {//报名
            tvState.setText("已报名");
            tvState.setTextColor(Color.parseColor("#8c8c8c"));
        }
    }
}
