/*
 * A Glide bitmap transformation that center-crops the source to the requested size and redraws it
 * with rounded corners through a clamped bitmap shader. The radius is fixed in pixels when the
 * object is built.
 */
package com.dormerio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 圆角图片(先居中裁剪)，半径单位为 dp
 */
public class GlideRoundTransform extends BitmapTransformation {

	private float radius;

	public GlideRoundTransform(Context context, int dp) {
		super(context);
		// Converted once from dp to pixels: 4dp on a density 2.0 screen gives an 8px radius.
		radius = context.getResources().getDisplayMetrics().density * dp;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
		Bitmap toTransform = TransformationUtils.centerCrop(pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888), source, outWidth, outHeight);
		// A second bitmap of the cropped size receives the rounded drawing; it comes from the
		// pool, or is newly allocated when the pool has none.
		Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
		}
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
		RectF rect = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
		new Canvas(result).drawRoundRect(rect, radius, radius, paint);
		return result;
	}

	@Override
	public String getId() {
		// Glide uses this id as part of its cache key, so images with different rounded radii are
		// cached apart.
		return getClass().getName() + Math.round(radius);
	}
}
