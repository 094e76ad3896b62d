/*
 * Parses server times in "yyyy-MM-dd HH:mm:ss" in the device's time zone and measures them in
 * seconds against the current clock. From that it builds relative ages, countdowns and a check for
 * working hours.
 */
package com.dormerio.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 服务端时间("yyyy-MM-dd HH:mm:ss")的显示
 */
public class TimeFormatUtil {

	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
	private static final String GREEN = "<font color='#3ECF8A'>";

	/**
	 * time 距现在的秒数；无法解析时为 Long.MAX_VALUE(调用处按原文显示)
	 */
	public static long getDate(String time) {
		try {
			Date date = new SimpleDateFormat(PATTERN).parse(time);
			// Positive means the time is past and negative means it is in the future; differText
			// relies on the sign.
			return (System.currentTimeMillis() - date.getTime()) / 1000;
		} catch (ParseException | NullPointerException e) {
			return Long.MAX_VALUE;
		}
	}

	/**
	 * 相对时间：刚刚、5分钟前、2小时前、3天前、1周前；30 天及以上显示原文
	 */
	public static String getDateText(String time) {
		long diff = getDate(time);
		// A future time also has a diff below 60 and shows "刚刚". A diff of 1000000 reaches the
		// week branch: 1000000 / 604800 = 1, giving "1周前".
		if (diff < 60) {
			return "刚刚";
		} else if (diff < 3600) {
			return diff / 60 + "分钟前";
		} else if (diff < 86400) {
			return diff / 3600 + "小时前";
		} else if (diff < 86400 * 7) {
			return diff / 86400 + "天前";
		} else if (diff < 86400 * 30) {
			return diff / (86400 * 7) + "周前";
		}
		return time;
	}

	/**
	 * 距 time 结束的剩余时间，如 "2天3小时15分钟"；已过期为 "0分钟"
	 */
	public static String getDateDifferText(String time) {
		return differText(time, "", "");
	}

	/**
	 * 同 getDateDifferText，数字为绿色(Html)
	 */
	public static String getDateDifferText1(String time) {
		return differText(time, GREEN, "</font>");
	}

	private static String differText(String time, String before, String after) {
		// Negating turns a future time into seconds left, while past times and the unparseable
		// Long.MAX_VALUE become 0. Example: 184500 s is 2 days with 11700 s left, which is 3 hours
		// and 15 minutes.
		long left = Math.max(0, -getDate(time));
		long days = left / 86400;
		long hours = left % 86400 / 3600;
		long minutes = left % 3600 / 60;
		String text = "";
		if (days > 0) {
			text += before + days + after + "天";
		}
		// Hours are shown whenever days are, even when zero, as in "1天0小时5分钟".
		if (days > 0 || hours > 0) {
			text += before + hours + after + "小时";
		}
		return text + before + minutes + after + "分钟";
	}

	/**
	 * 轨迹上传服务的停止时段：8:00 之前或 18:00 之后
	 */
	public static boolean isStopService(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		return hour < 8 || hour >= 18;
	}
}
