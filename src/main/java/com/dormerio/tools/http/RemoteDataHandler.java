/*
 * Runs form POSTs and multipart uploads on a shared thread pool and hands each outcome, as a
 * ResponseData, through a Handler to a Callback. asyncPost adds a timestamp and a key built from
 * it, and when offline with caching on it answers from the URL cache instead of the network.
 * Replies lose CR and LF before parsing, and a status of 602 or 609 also sends an app broadcast. A
 * failed I/O call reports 408 and an IllegalArgumentException 503 in place of 200.
 */
package com.dormerio.tools.http;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dormerio.utils.StringUtils;
import com.dormerio.utils.SystemUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络通信 网络数据获取，结果反馈，数据解析
 * 
 */
public class RemoteDataHandler {

	private static final String _COUNT = "count";
	private static final String _HASMORE = "haveMore";
	private static final String _RESULT = "result";
	private static Handler mhandler;
	/**
	 * With an unbounded LinkedBlockingQueue, tasks wait in the queue once 50 threads are busy; the
	 * pool never grows toward 300.
	 */
	public static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(50,
			300, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
	public static final String TAG = "RemoteDataHandler";

	private RemoteDataHandler() {

	}

	/**
	 * 异步post，带回调
	 * 
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @param cache
	 *            是否启用缓存
	 * @param mcallback
	 *            回调
	 */
	public static void asyncPost(final String url,
			HashMap<String, String> params, final Context context,
			final boolean cache, final Callback mcallback) {
		// One time value feeds both MyKey and timestamp so they stay paired; params must be
		// non-null because it is written to here.
		String time = String.valueOf(getTime());
		params.put("MyKey", getMykey(time));
		params.put("timestamp", time);
		String ukey = "";
		if (params != null) {
			for (String key : params.keySet()) {
				ukey += key + "=" + params.get(key) + "&";
			}
		}
		// The cache key is the URL, "?", then every key=value& pair in HashMap order, e.g.
		// "u?a=1&".
		final String ukey1 = url + "?" + ukey;
		// Created with no Looper argument, so it binds to the calling thread's Looper; asyncPost
		// must be called from a thread that has one, and the callback runs there.
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				ResponseData build = new ResponseData();
				build.setCode(msg.what);
				build.setHasMore(msg.getData().getBoolean(_HASMORE));
				// With caching on, a non-empty ML-model cache entry replaces the body sent by the
				// worker.
				if (cache) {
					String Jsonurlcache = ConfigCacheUtil.getUrlCache(ukey1,
							ConfigCacheUtil.ConfigCacheModel.CONFIG_CACHE_MODEL_ML);
					if ("".equals(Jsonurlcache) || Jsonurlcache == null) {
						build.setJson((String) msg.obj);
					} else {
						build.setJson(Jsonurlcache);
					}
					Log.i(TAG, "从缓存获取" + build.getJson());
				} else {
					build.setJson((String) msg.obj);
				}
				build.setResult(msg.getData().getString(_RESULT));
				build.setCount(msg.getData().getLong(_COUNT));
				if (mcallback != null)
					mcallback.dataLoaded(build);
			};
		};

		mhandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {

				default:
					break;
				}
			}

		};

		threadPool.execute(new Runnable() {
			@Override
			public void run() {
				Message msg = handler.obtainMessage(200);
				msg.getData().putBoolean("hasMore", false);
				try {
					// Returning here skips sendMessage, so the callback never fires when context
					// is null.
					if (context == null) {
						return;
					}
					// The LONG cache model is read only when offline with caching on; with no
					// entry the caller gets a fixed errcode 1 JSON.
					if (!SystemUtils.isNet(context) && cache) {
						String urlcache = ConfigCacheUtil.getUrlCache(ukey1,
								ConfigCacheUtil.ConfigCacheModel.CONFIG_CACHE_MODEL_LONG);
						msg.obj = urlcache;
						if (urlcache != null) {
							JSONObject jsonObject = new JSONObject(urlcache);
							int status = jsonObject.getInt("status");
							String message = jsonObject.getString("message");
							if (609 == status) {
								Intent intent = new Intent(
										"message_of_dormerio");
								intent.putExtra("dongjie", 1);
								context.sendBroadcast(intent);
							}
							if (602 == status) {
								Intent in = new Intent("otherlogin");
								in.putExtra("json", urlcache);
								context.sendBroadcast(in);
							}
						} else {
							msg.obj = "{\"errcode\":1,\"errmsg\":\"网络不佳，请稍后再试\"}";
						}

					} else {
						String resultStr = null;
						resultStr = HttpHelper.post(url, params);
						if (resultStr != null) {
							resultStr = resultStr.replaceAll("\\x0a|\\x0d", "");
							msg.obj = resultStr;
							JSONObject jsonObject = new JSONObject(resultStr);
							int status = jsonObject.getInt("status");
							String message = jsonObject.getString("message");

							// Written only after status and message parse, so a reply lacking them
							// is delivered but not cached.
							ConfigCacheUtil.setUrlCache(ukey1, resultStr);
							if (602 == status) {
								Intent in = new Intent("otherlogin");
								in.putExtra("json", resultStr);
								context.sendBroadcast(in);
							}
							if (609 == jsonObject.getInt("status")) {
								Intent intent = new Intent(
										"message_of_dormerio");
								intent.putExtra("dongjie", 1);
								context.sendBroadcast(intent);
							}
						}
					}

				} catch (IOException e) {
					// A JSONException leaves code 200, so the message is still sent with whatever
					// body was already set.
					msg.what = 408;
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					msg.what = 503;
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				handler.sendMessage(msg);
			}
		});

	}

	/**
	 * 获取时间因子
	 */
	private static long getTime() {
		return System.currentTimeMillis();
	}

	/**
	 * 获取mykey验证
	 * 
	 * @param time
	 *            时间因子
	 */
	private static String getMykey(String time) {
		// The key text is the app key, the time and a suffix, passed through StringUtils.encode
		// twice.
		String appkey = "YOUR_APP_KEY";
		return StringUtils.encode(StringUtils.encode(appkey + time
				+ "YOUR_SALT"));
	}

	/**
	 * multipart post请求，带回调
	 * 
	 * @param context
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @param mcallback
	 *            回调
	 */
	public static void asyncMultipartPost(final Context context,
			final String url, final HashMap<String, File> params,
			final Callback mcallback) {
		// Calls mcallback with no null check, so uploads need a callback.
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				ResponseData build = new ResponseData();
				build.setCode(msg.what);
				build.setHasMore(msg.getData().getBoolean(_HASMORE));
				build.setJson((String) msg.obj);
				build.setResult(msg.getData().getString(_RESULT));
				build.setCount(msg.getData().getLong(_COUNT));
				mcallback.dataLoaded(build);
			};
		};

		threadPool.execute(new Runnable() {
			@Override
			public void run() {
				Message msg = handler.obtainMessage(200);
				msg.getData().putBoolean("hasMore", false);
				try {
					String resultStr;
					resultStr = HttpHelper.multipartPost(context, url, null,
							params);
					// A null reply keeps code 200 with no body; otherwise errcode 0 gives code 0
					// with file_path as the body, and any other errcode gives code 1 with errmsg.
					if (resultStr != null) {
						Log.e("......................", resultStr);
						resultStr = resultStr.replaceAll("\\x0a|\\x0d", "");
						JSONObject jsonObject = new JSONObject(resultStr);
						if (jsonObject.getInt("errcode") == 0) {
							msg.what = 0;
							msg.obj = jsonObject.getString("file_path");
						} else {
							msg.what = 1;
							msg.obj = jsonObject.getString("errmsg");
						}

					}
					handler.sendMessage(msg);
				} catch (IOException e) {
					msg.what = 408;
					handler.sendMessage(msg);
				} catch (IllegalArgumentException e) {
					msg.what = 503;
					handler.sendMessage(msg);
					e.printStackTrace();
				} catch (JSONException e) {
					// A JSON failure keeps code 200 and still reaches the callback.
					e.printStackTrace();
					handler.sendMessage(msg);
				}
			}
		});

	}
	

	/**
	 * 回调接口

	 * 
	 */
	public interface Callback {
		void dataLoaded(ResponseData data);
	}

}
