/*
 * Bottom sheet popup offering two choices plus cancel. The constructor inflates the layout, sets
 * up a full-width focusable popup, dims the host activity window to 0.6 alpha and wires the three
 * buttons. The dismiss listener sets alpha back to 1.0. Callers register an OnChooseClickListener
 * and then call showWindow, which toggles visibility.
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

public class TwoSelectWindow1 extends PopupWindow {
	private View conentView;
	private ViewGroup parent;
	private TextView tvYes,tvNo, tvCancel;
	OnChooseClickListener chooseClickListener = null;

	@SuppressWarnings("deprecation")
	public TwoSelectWindow1(final Context context) {
		// The context must be an Activity. Its content view is the anchor that showWindow uses,
		// and its window is the one that gets dimmed.
		Activity activity = (Activity) context;
		parent = (ViewGroup) activity.findViewById(android.R.id.content);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.window_two_select1, null);
		tvYes = (TextView) conentView.findViewById(R.id.tv_yes);
		tvNo = (TextView) conentView.findViewById(R.id.tv_no);
		tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);

		setContentView(conentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		// The dismiss listener captures this same LayoutParams object and later sets its alpha
		// back to 1.0.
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
		// Yes and No notify the registered listener first and then dismiss. The listener is used
		// without a null check, so setOnChooseClickListener must be called before either button is
		// tapped.
		tvYes.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				chooseClickListener.onTakingPicturesListener();
				dismiss();
			}
		});
		tvNo.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				chooseClickListener.onPhotoAlbumListener();
				dismiss();
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dismiss();

			}
		});
	}

	public interface OnChooseClickListener {
		void onTakingPicturesListener();

		void onPhotoAlbumListener();
	}

	public void setOnChooseClickListener(OnChooseClickListener chooseClickListener) {
		this.chooseClickListener = chooseClickListener;
	}

	/**
	 * While the popup is showing, this call dismisses it instead, so a single trigger can both
	 * open and close the sheet.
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
