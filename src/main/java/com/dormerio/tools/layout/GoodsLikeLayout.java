/*
 * Beyond inflating, initView binds a GoodsBean. Glide loads the icon and falls back to the zanwu
 * image on error, and the points text gets a fixed suffix.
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
import com.dormerio.bean.GoodsBean;

/**
 * Goods tile with image, name and points; both constructors inflate its views.
 */
public class GoodsLikeLayout extends FrameLayout {
    private Context mContext;
    private ImageView imageView;
    private TextView tvName;
    private TextView tvIntegral;

    public GoodsLikeLayout(Context context) {
        this(context, null);
    }

    public GoodsLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_goods_like, this);

        imageView = (ImageView) findViewById(R.id.imageview);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvIntegral = (TextView) findViewById(R.id.tv_integral);
    }

    /**
     * The bean must be non-null. getIntegral() is concatenated as it is, so 20 displays as "20积分".
     */
    public void initView(GoodsBean bean){
        Glide.with(mContext).load(bean.getIcon()).error(R.mipmap.zanwu).into(imageView);
        tvName.setText(bean.getProductName());
        tvIntegral.setText(bean.getIntegral() + "积分");
    }

}
