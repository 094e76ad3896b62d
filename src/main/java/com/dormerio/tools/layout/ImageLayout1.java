/*
 * Avatar tile that loads a user's picture with Glide, rounded by GlideRoundTransform with a value
 * of 5.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dormerio.app.R;
import com.dormerio.bean.CircleDetailsBean;
import com.dormerio.utils.GlideRoundTransform;

public class ImageLayout1 extends FrameLayout {
    private Context mContext;
    private ImageView image;

    public ImageLayout1(Context context) {
        super(context, null);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_image1, this);

        // The image id comes from the com.like.view R class, not the app's own R.
        image = (ImageView) findViewById(com.like.view.R.id.image);
    }

    /**
     * The bean and its user info must be non-null. The picture URL goes to Glide as it is.
     */
    public void initCircle(CircleDetailsBean.ListBean.RowBean.AboutlistBean bean){
        Glide.with(mContext).load(bean.getUserInfo().getUserPic())
                .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 5)}).into(image);

    }
}
