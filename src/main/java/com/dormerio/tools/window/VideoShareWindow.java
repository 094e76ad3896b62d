/*
 * Bottom popup with share targets, a delete action and cancel; it reports the chosen action to a
 * listener as an integer type. Construction inflates the layout, shows delete only for the current
 * user's own item, dims the activity to 0.6 alpha and wires the buttons. Dismissing restores alpha
 * 1.0. Callers set an OnTypeClickListener and then call showWindow, which toggles the popup.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.common.MyApp;

public class VideoShareWindow extends PopupWindow {

	private View conentView;
	private ViewGroup parent;
	private TextView tvWeixin, tvCircle, tvDelete, tvCancel;
	OnTypeClickListener typeClickListener = null;

	@SuppressWarnings("deprecation")
	public VideoShareWindow(final Context context, String userId) {
		Activity activity = (Activity) context;
		parent = (ViewGroup) activity.findViewById(android.R.id.content);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.window_video_share, null);
		tvWeixin = (TextView) conentView.findViewById(R.id.tv_weixin);
		tvCircle = (TextView) conentView.findViewById(R.id.tv_circle);
		tvDelete = (TextView) conentView.findViewById(R.id.tv_delete);
		tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
		// Delete is made visible only when userId equals MyApp's getUserId_2 value; otherwise it
		// keeps the visibility set in the layout. userId must be non-null at this point.
		if (userId.equals(MyApp.getInstance().getUserId_2())) {
			tvDelete.setVisibility(View.VISIBLE);
		}
		setContentView(conentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 0.6f;
		activity.getWindow().setAttributes(lp);
		setBackgroundDrawable(new ColorDrawable(000000));
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				lp.alpha = 1.0f;
				((Activity) context).getWindow().setAttributes(lp);
			}
		});
		// Type codes sent to the listener are 0 for tvDelete, 1 for tvWeixin and 2 for tvCircle.
		// Each click notifies the listener and then dismisses, so the listener must already be
		// set.
		tvDelete.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				typeClickListener.onTypeClickListener(0);
				dismiss();
			}
		});
		tvWeixin.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				typeClickListener.onTypeClickListener(1);
				dismiss();
			}
		});
		tvCircle.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				typeClickListener.onTypeClickListener(2);
				dismiss();
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public interface OnTypeClickListener {
		void onTypeClickListener(int type);
	}

	public void setOnTypeClickListener(OnTypeClickListener typeClickListener) {
		this.typeClickListener = typeClickListener;
	}

	/**
	 * Calling this while the popup is showing dismisses it instead. The anchor is the activity
	 * content view captured in the constructor.
	 */
	public void showWindow() {
		if (!this.isShowing()) {
			// 从底部弹出显示popupwindow
			this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		} else {
			this.dismiss();
		}
	}

}
