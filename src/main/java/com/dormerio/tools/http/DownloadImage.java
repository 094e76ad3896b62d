/*
 * Fetches a url on RemoteDataHandler's thread pool into a file path, then posts the outcome to the
 * main thread, where a toast reports it and the given TextView switches to the view label. install
 * opens a saved file through a FileProvider uri with whatever app handles its type. Both static
 * methods use the context stored by the latest constructor call, so an instance has to be made
 * before either runs.
 */
package com.dormerio.tools.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 附件下载：下载到指定路径后把按钮文字改为“查看”，install 用系统应用打开已下载的文件
 */
public class DownloadImage {

	private static Context mContext;
	private static Handler handler = new Handler(Looper.getMainLooper());

	public DownloadImage(Context context) {
		mContext = context;
	}

	public static void downloadImage(final String url, final String path, final TextView textView) {
		RemoteDataHandler.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				final File file = new File(path);
				boolean ok;
				HttpURLConnection connection = null;
				try {
					connection = (HttpURLConnection) new URL(HttpHelper.serverUrl(url)).openConnection();
					connection.setConnectTimeout(10000);
					try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
						HttpHelper.copy(in, out);
					}
					ok = true;
				} catch (IOException e) {
					if (connection != null) {
						connection.disconnect();
					}
					// Removing the partly written file means a failed download leaves nothing at
					// path.
					file.delete();
					ok = false;
				}
				// A final copy is needed because the posted Runnable can only capture effectively
				// final locals.
				final boolean success = ok;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!success) {
							ToastUtils.showT(mContext, "下载失败");
							return;
						}
						ToastUtils.showT(mContext, "下载完成，保存在" + path);
						if (textView != null) {
							textView.setText("查看");
						}
					}
				});
			}
		});
	}

	public static void install(File file) {
		String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
		// The authority is the package name plus ".fileprovider", which has to match the provider
		// the app declares.
		Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, type == null ? "*/*" : type);
		// Read permission lets the viewer open the content uri; NEW_TASK is needed because
		// mContext need not be an Activity.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			mContext.startActivity(intent);
		} catch (Exception e) {
			ToastUtils.showT(mContext, "没有可以打开该文件的应用");
		}
	}
}
