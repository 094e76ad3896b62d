/*
 * Builds MD5 hex digests, a green "【公告】" title prefix and masked phone numbers, gets a device id
 * with a fallback, and checks email and password text with regular expressions.
 */
package com.dormerio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dormerio.app.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串工具：MD5 签名、校验、脱敏
 */
public class StringUtils {

	/**
	 * MD5 摘要，32 位小写十六进制；请求签名 MyKey 用它连续编码两次
	 */
	public static String encode(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuilder builder = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff turns the signed byte into a value from 0 to 255, so -1
				// becomes "ff" instead of "ffffffff".
				builder.append(String.format("%02x", b & 0xff));
			}
			return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this wrapping into an unchecked exception
			// should not be reached.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 公告标题：前面加绿色的 "【公告】"
	 */
	public static CharSequence getBulletinTitle(Context context, String title) {
		String tag = "【公告】";
		SpannableString text = new SpannableString(tag + title);
		text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_green)), 0, tag.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}

	/**
	 * 手机号中间四位替换为 *，如 13812345678 → 138****5678；不足 11 位原样返回
	 */
	public static String getEncodePhonNum(String phone) {
		if (phone == null || phone.length() < 11) {
			return phone;
		}
		// Longer input keeps everything from index 7 on, so a 12-character string ends with five
		// visible characters.
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	/**
	 * 设备号；无权限或取不到时用 ANDROID_ID
	 */
	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getIMEI(Context context) {
		String id = null;
		try {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Any failure here, such as a missing permission or no telephony service, is caught
			// and falls through to ANDROID_ID.
			id = manager.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (id == null || id.length() == 0) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return id;
	}

	public static boolean isEmail(String email) {
		return email != null && email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
	}

	/**
	 * 密码只能为数字或英文字母
	 */
	public static boolean isThrough(String password) {
		// The + rejects the empty string, as well as any symbol or space.
		return password != null && password.matches("^[A-Za-z0-9]+$");
	}
}
