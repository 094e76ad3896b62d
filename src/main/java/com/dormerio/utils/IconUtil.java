/*
 * Loads an avatar with Glide as a center-cropped bitmap, with a gray color shown while loading or
 * on error, and displays it as a circle.
 */
package com.dormerio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dormerio.app.R;

/**
 * 用户头像
 */
public class IconUtil {

	/**
	 * 加载圆形头像；地址为空或加载失败时显示灰色底。sex(1 男 2 女)暂不区分默认头像
	 */
	public static void setUserIcon(final Context context, String url, ImageView imageView, int sex) {
		Glide.with(context).load(url).asBitmap().centerCrop().placeholder(R.color.line_gray).error(R.color.line_gray)
				.into(new BitmapImageViewTarget(imageView) {
					@Override
					protected void setResource(Bitmap resource) {
						// Overriding setResource wraps each loaded bitmap in a circular
						// RoundedBitmapDrawable instead of setting the bitmap on the view
						// directly.
						RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
						drawable.setCircular(true);
						view.setImageDrawable(drawable);
					}
				});
	}
}
