/*
 * Opens the iFlytek recognizer dialog for Mandarin with JSON results. It joins the top candidate
 * word of each segment, inserts the text at the EditText's cursor, and shows errors as a toast.
 */
package com.dormerio.utils;

import android.content.Context;
import android.widget.EditText;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讯飞语音听写：识别出的文字插入到输入框光标处
 */
public class VoiceUtils {

	public void startSpeechDialog(final Context context, final EditText editText) {
		RecognizerDialog dialog = new RecognizerDialog(context, null);
		dialog.setParameter("language", "zh_cn");
		dialog.setParameter("accent", "mandarin");
		dialog.setParameter("result_type", "json");
		dialog.setListener(new RecognizerDialogListener() {
			@Override
			public void onResult(RecognizerResult result, boolean isLast) {
				// isLast isn't checked, so each result the dialog delivers is inserted as it
				// arrives.
				String text = parseResult(result.getResultString());
				// getSelectionStart is -1 when the field has no cursor, so Math.max puts the text
				// at the start.
				editText.getText().insert(Math.max(0, editText.getSelectionStart()), text);
			}

			@Override
			public void onError(SpeechError error) {
				ToastUtils.showT(context, error.getPlainDescription(true));
			}
		});
		dialog.show();
	}

	/**
	 * 听写结果 {"ws":[{"cw":[{"w":"今天"}]},...]}，取每段的首选词拼接
	 */
	private static String parseResult(String json) {
		StringBuilder text = new StringBuilder();
		try {
			JSONArray words = new JSONObject(json).getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				text.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
			}
		} catch (JSONException e) {
			// On malformed JSON the words joined so far are still returned, which may be an empty
			// string.
			e.printStackTrace();
		}
		return text.toString();
	}
}
