package com.dormerio.tools.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dormerio.app.R;

/**
 * Wraps a Toast that shows a custom layout. It is created only through makeText.
 */
public class MyToast {

	private Toast mToast;

	private MyToast(Context context, CharSequence text, int duration) {
		// Inflated with no parent, so the root layout params from the XML are not applied.
		View v = LayoutInflater.from(context).inflate(R.layout.eplay_toast,
				null);
		TextView textView = (TextView) v.findViewById(R.id.textView1);
		textView.setText(text);
		// Built with the constructor rather than Toast.makeText so the custom view can be set
		// before showing.
		mToast = new Toast(context);
		mToast.setDuration(duration);
		mToast.setView(v);
	}

	/**
	 * Make a standard toast that just contains a text view.
	 * 
	 * @param context
	 *            The context to use. Usually your {@link android.app.Application} or
	 *            {@link android.app.Activity} object.
	 * @param text
	 *            The text to show. Can be formatted text.
	 * @param duration
	 *            How long to display the message. Either {@link Toast#LENGTH_SHORT} or
	 *            {@link Toast#LENGTH_LONG}
	 * @return MyToast
	 */
	public static MyToast makeText(Context context, CharSequence text,
			int duration) {
		return new MyToast(context, text, duration);
	}

	/**
	 * Show the view for the specified duration.
	 */
	public void show() {
		// The constructor always sets mToast, so this guard only matters if that changes.
		if (mToast != null) {
			mToast.show();
		}
	}

	/**
	 * Set the location at which the notification should appear on the screen.
	 * 
	 * @param gravity
	 *            {@link android.view.Gravity}
	 * @param x
	 * @param y
	 */
	public void setGravity(int gravity, int x, int y) {
		if (mToast != null) {
			mToast.setGravity(gravity, x, y);
		}
	}

}
