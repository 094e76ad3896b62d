/*
 * Member avatar tile. initCircle shows the tv_main marker when isCircle is 1 and loads the user's
 * picture through IconUtil.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.bean.CircleDetailsBean;
import com.dormerio.utils.IconUtil;

public class ImageLayout extends FrameLayout {
    private Context mContext;
    private ImageView image;
    private TextView tvMain;

    public ImageLayout(Context context) {
        super(context, null);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_image, this);

        // The image id comes from the com.like.view R class, not the app's own R.
        image = (ImageView) findViewById(com.like.view.R.id.image);
        tvMain = (TextView) findViewById(R.id.tv_main);
    }

    public void initCircle(CircleDetailsBean.ListBean.RowBean.MemberlistBean bean){
        // The marker is only ever set to VISIBLE here, so once shown it stays shown on later
        // calls.
        if (bean.getIsCircle() == 1){
            tvMain.setVisibility(VISIBLE);
        }
        IconUtil.setUserIcon(mContext, bean.getUserInfo().getUserPic(), image, 1);
    }
}
