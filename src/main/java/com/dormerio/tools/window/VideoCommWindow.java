/*
 * Bottom popup for typing a comment on a video, optionally as a reply. The constructor stores the
 * video id, tid and target user id, inflates the input layout and asks for the keyboard. Pressing
 * the IME send action posts the text through StudyModel.setVideoComm. A successful result
 * dismisses the popup and calls OnCommListener.onCommOk. The dismiss listener closes the keyboard
 * if it still looks open.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

public class VideoCommWindow extends PopupWindow {

	private View conentView;
	private Context mContext;
	private ViewGroup parent;
	private EditText etContent; 
	private String mSnsVideoId = "";
	private String mTid = "";
	private String mToUserId = "";
	OnCommListener  commListener = null;
	@SuppressWarnings("deprecation")
	public VideoCommWindow(Context context, String id, String tid,String userId, String replyName) {
		mContext = context;
		mSnsVideoId = id;
		mTid = tid;
		mToUserId = userId;
		Activity activity = (Activity) context;
		parent = (ViewGroup) activity.findViewById(android.R.id.content);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.window_video_comm, null);
		etContent = (EditText) conentView.findViewById(R.id.et_content);
		// When a reply name is given it becomes the hint, as "回复：" followed by the name. A null or
		// empty name keeps the layout's own hint.
		if (!TextUtils.isEmpty(replyName)) {
			etContent.setHint("回复：" + replyName);
		}
		setContentView(conentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		setBackgroundDrawable(new ColorDrawable(000000));
		// INPUT_METHOD_NEEDED together with SOFT_INPUT_ADJUST_RESIZE lets the keyboard open for
		// this focusable popup, and resizes the window so the bottom-anchored input stays above
		// the keyboard.
		setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Posting defers the toggle until the EditText's queue runs it after construction returns,
		// so the keyboard request happens once the view is in place.
		etContent.post(new Runnable() {
			@Override
			public void run() {
				InputMethodManager inputMethodManager = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		});
		etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				// Only the send action is handled. Empty text shows a prompt instead of sending a
				// request. Returning true marks every editor action as handled, including actions
				// other than send.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
						if (!textView.getText().toString().equals("")) {
							setVideoComm();
						}else {
							ToastUtils.show(mContext, "请输入评论内容");
						}
				}
				return true;
			}
		});
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// toggleSoftInput would open a hidden keyboard, so it is called only when
				// isSoftShowing reports the keyboard as open.
				if (isSoftShowing()) {
					InputMethodManager inputMethodManager = (InputMethodManager) mContext
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					}
			}
		});
	}

	/**
	 * Treats the keyboard as open when the bottom of the visible frame lies above two thirds of
	 * the decor view height. With a 1920 px decor view the threshold is 1280, so a visible bottom
	 * of 1000 returns true and a bottom of 1920 returns false.
	 */
	private boolean isSoftShowing() {
		int screenHeight = ((Activity) mContext).getWindow().getDecorView().getHeight();
		Rect rect = new Rect();
		((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		return screenHeight * 2 / 3 > rect.bottom;
	}
	
	private void setVideoComm() {
		StudyModel.setVideoComm(mContext, mSnsVideoId, etContent.getText().toString(), mTid, mToUserId, new IBase.CallBack() {	
			@Override
			public void onResult(String result) {
				try {
					Result mResult = new Gson().fromJson(result, Result.class);
					// On success the popup is dismissed before onCommOk runs. A not-ok result
					// shows the server's message. Any exception during parsing or inside the
					// listener shows the generic error prompt.
					if (mResult.isOk()) {
						dismiss();
						commListener.onCommOk();
					}else {
						ToastUtils.showT(mContext, mResult.getMsg());
					}
				} catch (Exception e) {
					ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
				}
			}
		});
	}
	
	public interface OnCommListener {
		void onCommOk();
	}

	public void setOnCommListener(OnCommListener commListener) {
		this.commListener = commListener;
	}

	public void showWindow() {
		if (!this.isShowing()) {
			// 从底部弹出显示popupwindow
			this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		} else {
			this.dismiss();
		}
	}
}
