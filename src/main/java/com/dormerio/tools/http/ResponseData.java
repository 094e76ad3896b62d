/*
 * A plain holder for one request's outcome. Only code and json have getters; hasMore, result and
 * count are written through setters and never read back.
 */
package com.dormerio.tools.http;

/**
 * 网络请求结果：code 为 200 时 json 是服务器返回的内容，408 连接失败，503 参数错误
 */
public class ResponseData {

	/**
	 * Fields start at 0, null and false until a setter runs.
	 */
	private int code;
	private String json;
	private boolean hasMore;
	private String result;
	private long count;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setCount(long count) {
		this.count = count;
	}
}
