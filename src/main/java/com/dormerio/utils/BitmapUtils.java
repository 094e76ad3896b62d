/*
 * Static Bitmap helpers. Some encode to bytes and decode back or write to disk; others build a new
 * bitmap by transforming pixels. compress is the JPEG step shared by compressImage and
 * compressImg, and write is the file step shared by compressImg and saveimg. blurBitmap runs blur
 * once per axis as a separable box blur on a downscaled copy.
 */
package com.dormerio.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩、保存、旋转、截屏、模糊
 */
public class BitmapUtils {

	/**
	 * 压缩后的图片存放目录(发布前会整体删除)
	 */
	public static String getSdcardBasePath() {
		// Only builds the path string; the directory is created later by write, if at all.
		return Environment.getExternalStorageDirectory() + "/dormerio/image";
	}

	/**
	 * 外部缓存目录，不可用时为内部缓存目录
	 */
	public static String getExternalCache(Context context) {
		File dir = context.getExternalCacheDir();
		// getExternalCacheDir returns null when external storage is unavailable, hence the
		// fallback.
		return (dir != null ? dir : context.getCacheDir()).getPath();
	}

	/**
	 * JPEG 质量每次降 10，直到不超过 100KB(最低 10)
	 */
	private static byte[] compress(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 100;
		image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		// At most ten encodes, from quality 100 down to 10. For example, 180KB at 100, 120KB at 90
		// and 95KB at 80 stops at 80. If even quality 10 is over 100KB, that result is still
		// returned.
		while (baos.size() > 100 * 1024 && quality > 10) {
			// Empties the stream so each pass measures only its own encoding.
			baos.reset();
			quality -= 10;
			image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		return baos.toByteArray();
	}

	public static Bitmap compressImage(Bitmap image) {
		byte[] data = compress(image);
		// The result is a decoded JPEG, so it has no alpha and has lost quality. The input bitmap
		// is left as is.
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/**
	 * 压缩并写入 filePath(目录不存在时创建)，返回压缩后的图片
	 */
	public static Bitmap compressImg(Bitmap image, String filePath) {
		byte[] data = compress(image);
		// A failed write is only logged, and the compressed bitmap is returned either way.
		write(data, filePath);
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/**
	 * 以 JPEG 原质量保存到 savePath，成功返回该路径，失败返回 null
	 */
	public static String saveimg(Bitmap bitmap, String savePath) {
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return write(baos.toByteArray(), savePath) ? savePath : null;
	}

	private static boolean write(byte[] data, String path) {
		File file = new File(path);
		// Creates missing parents first. If that fails, the open below throws, and the result is
		// false.
		if (file.getParentFile() != null && !file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		try {
			FileOutputStream fos = new FileOutputStream(file);
			// The inner finally closes the stream even when write throws, and that exception still
			// reaches the catch.
			try {
				fos.write(data);
			} finally {
				fos.close();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 旋转 angle 度
	 */
	public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		// Filtering smooths angles that are not multiples of 90. The new bitmap grows to the
		// rotated bounds, so 45 degrees gives a larger, square-ish result.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * PNG 字节(微信分享缩略图)，needRecycle 时回收原图
	 */
	public static byte[] bmpByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			// Recycled only after compress has finished reading it.
			bmp.recycle();
		}
		return output.toByteArray();
	}

	/**
	 * 当前页面(Activity)的截图
	 */
	public static Bitmap takeScreenShot(Context context) {
		View view = ((Activity) context).getWindow().getDecorView();
		// At least 1x1, because createBitmap throws on a zero size before the decor view has been
		// laid out.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * 毛玻璃效果：缩小 8 倍后横竖两遍均值模糊，再放大回原尺寸
	 */
	public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
		// Divides by 8 with a floor of 1, so 1080x1920 becomes 135x240. The blur then runs on 1/64
		// of the pixels, and the upscale smooths it further.
		int w = Math.max(1, bitmap.getWidth() / 8);
		int h = Math.max(1, bitmap.getHeight() / 8);
		Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
		int[] pixels = new int[w * h];
		small.getPixels(pixels, 0, w, 0, 0, w, h);
		// A horizontal pass, then a vertical pass on its output, averages a 7x7 box.
		pixels = blur(blur(pixels, w, h, true), w, h, false);
		Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		return Bitmap.createScaledBitmap(blurred, bitmap.getWidth(), bitmap.getHeight(), true);
	}

	private static int[] blur(int[] in, int w, int h, boolean horizontal) {
		// The window is 2*3+1 = 7 pixels along one axis.
		int radius = 3;
		int[] out = new int[in.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int a = 0, r = 0, g = 0, b = 0, n = 0;
				for (int k = -radius; k <= radius; k++) {
					int xx = horizontal ? x + k : x;
					int yy = horizontal ? y : y + k;
					// Off-edge neighbours are skipped and n counts only the samples used, so edge
					// pixels average fewer samples. n is at least 1 because k = 0 is always in
					// range.
					if (xx < 0 || yy < 0 || xx >= w || yy >= h) {
						continue;
					}
					int c = in[yy * w + xx];
					// >>> keeps alpha in 0..255 even when its top bit is set, and the other
					// channels are masked.
					a += c >>> 24;
					r += (c >> 16) & 0xff;
					g += (c >> 8) & 0xff;
					b += c & 0xff;
					n++;
				}
				out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
			}
		}
		return out;
	}
}
