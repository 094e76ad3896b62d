/*
 * Wraps the output of an Apache multipart entity so each write to it reports the running total of
 * bytes sent to a ProgressListener. writeTo hands the entity's serialization a
 * CountingOutputStream, which forwards each write and then calls the listener with the cumulative
 * count.
 */
package com.dormerio.tools.http;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

/**
 *Multipart的上传类
 * 
 */
public class CustomMultipartEntity extends MultipartEntity {

	/**
	 * Passed to every CountingOutputStream, which calls it with no null check, so it must be
	 * non-null.
	 */
	private final ProgressListener listener;// 监听器

	public CustomMultipartEntity(final ProgressListener listener) {
		super();
		this.listener = listener;
	}

	public CustomMultipartEntity(final HttpMultipartMode mode,
			final ProgressListener listener) {
		super(mode);
		this.listener = listener;
	}

	public CustomMultipartEntity(HttpMultipartMode mode, final String boundary,
			final Charset charset, final ProgressListener listener) {
		super(mode, boundary, charset);
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		// A new counter is made on each call, so a repeated writeTo counts again from zero.
		super.writeTo(new CountingOutputStream(outstream, this.listener));
	}

	/**
	 *上传进度监听器
	 */
	public static interface ProgressListener {
		/**
		 * 获取传输进度
		 */
		void transferred(long num);
	}

	public static class CountingOutputStream extends FilterOutputStream {

		private final ProgressListener listener;
		private long transferred;

		public CountingOutputStream(final OutputStream out,
				final ProgressListener listener) {
			super(out);
			this.listener = listener;
			this.transferred = 0;
		}

		/**
		 * Sends the whole block at once, since FilterOutputStream's own version loops through
		 * write(int) byte by byte; the count grows only after the write returns, so writes of 4096
		 * then 100 bytes report 4096 then 4196.
		 */
		public void write(byte[] b, int off, int len) throws IOException {
			out.write(b, off, len);
			this.transferred += len;
			this.listener.transferred(this.transferred);
		}

		public void write(int b) throws IOException {
			out.write(b);
			this.transferred++;
			this.listener.transferred(this.transferred);
		}
	}

}
