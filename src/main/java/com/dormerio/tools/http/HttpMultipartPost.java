/*
 * Uploads one file as a multipart POST on a background thread while a modal progress dialog shows
 * the percent sent. onPreExecute opens the dialog, doInBackground sends the file through a
 * CustomMultipartEntity whose listener publishes percentages, and onPostExecute closes the dialog,
 * clears the video cache directory and reads the JSON reply. A file path from a reply whose
 * errcode is "0" goes to the StringCallback; any other outcome shows a toast.
 */
package com.dormerio.tools.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.dormerio.utils.FileUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpMultipartPost extends AsyncTask<String, Integer, String> {
	private String filePath, requestUrl;
	/**
	 * Divisor for the progress percentage, filled from the entity's content length.
	 */
	private long totalSize;
	private ProgressDialog pd;
	private Context context;
	private StringCallback callback;

	public HttpMultipartPost(Context context, String filePath,
			String requestUrl, StringCallback callback) {
		this.context = context;
		this.filePath = filePath;
		this.requestUrl = requestUrl;
		this.callback = callback;
	}

	public interface StringCallback {
		void dataLoaded(String filePath);
	}

	@Override
	protected void onPreExecute() {
		pd = new ProgressDialog(context);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("视频上传中...");
		pd.setCancelable(false);
		pd.show();
	}

	@Override
	protected String doInBackground(String... mediaPaths) {
		HttpClient httpClient = new DefaultHttpClient();
		HttpContext httpContext = new BasicHttpContext();
		HttpPost httpPost = new HttpPost(HttpHelper.serverUrl(requestUrl));
		String responseString = null;
		try {
			CustomMultipartEntity multipartContent = new CustomMultipartEntity(
					new CustomMultipartEntity.ProgressListener() {

						@Override
						public void transferred(long num) {
							// Runs on the upload thread; for example 500000 of 2000000 bytes
							// publishes 25.
							publishProgress((int) ((num / (float) totalSize) * 100));
						}
					});
			// FileBody carries the video file
			multipartContent.addPart("file_name", new FileBody(new File(
					filePath)));
			// Read after the part is added and before execute, because the listener divides by it
			// as soon as the body is written.
			totalSize = multipartContent.getContentLength();
			httpPost.setEntity(multipartContent);
			HttpResponse response = httpClient.execute(httpPost, httpContext);
			responseString = EntityUtils.toString(response.getEntity());
			System.out.println(responseString);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		return responseString;
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		pd.setProgress((int) (progress[0]));
	}

	@Override
	protected void onPostExecute(String result) {
		pd.dismiss();
		// The cache directory is deleted whether or not the upload succeeded.
		FileUtils.RecursionDeleteFile(new File(JianXiCamera
				.getVideoCachePath()));
		if (result == null) {
			ToastUtils.show(context, "视频上传失败");
			return;
		}
		// Line feeds and carriage returns are stripped before parsing.
		String json = result.replaceAll("\\x0a|\\x0d", "");
		try {
			JSONObject jObject = new JSONObject(json);
			// getString turns a numeric errcode into text, so 0 and "0" both match.
			if (jObject.getString("errcode").equals("0")) {
				callback.dataLoaded(jObject.getString("file_path"));
			} else {
				ToastUtils.show(context, jObject.getString("errmsg"));
			}
		} catch (JSONException e) {
			ToastUtils.show(context, "视频上传失败");
			e.printStackTrace();
		}
	}

	@Override
	protected void onCancelled() {
		System.out.println("cancle");
	}
}
