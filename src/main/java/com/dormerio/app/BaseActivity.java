/*
 * Serves as a common AppCompat base for screens. It pins text scale at the default, styles a white
 * status bar, shows an indefinite no-network Snackbar whenever window focus changes while offline,
 * and offers progress-dialog and toast helpers. onCreate must run before the dialog and Snackbar
 * helpers are used, since it builds both. It also registers a receiver that finishes the activity
 * when a CloseAction broadcast arrives. On restart, once the protect_guide preference is non-zero,
 * it reads shared clipboard text carrying a bracketed title and a #-delimited Base64 id, opens
 * ArticlehintDialog for it and clears the clipboard.
 */
package com.dormerio.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.common.Constants;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.ArticlehintDialog;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.StatusBarUtil;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

public class BaseActivity extends AppCompatActivity {
	/**
	 * Built once in onCreate with LENGTH_INDEFINITE, so it stays up until onWindowFocusChanged
	 * dismisses it.
	 */
	private Snackbar snackBar;
	public Context mContext;
	MyProcessDialog myProcessDialog;
	public MyApp myApp;
	private PopupWindow popupwindow;
	/**
	 * A broadcast with this action finishes every live instance of this class, since each one
	 * registers its own receiver for it in onCreate.
	 */
	public static String CloseAction="com.yidianxinxi.shangxuelian.activity.closereceiver";
	private CloseReceiver closeReceiver;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registered before super.onCreate; it is unregistered by the receiver itself on a close
		// broadcast or in onDestroy, whichever comes first.
		closeReceiver=new CloseReceiver();
		IntentFilter homeFilter = new IntentFilter();
		homeFilter.addAction(CloseAction);
		this.registerReceiver(closeReceiver, homeFilter);
		super.onCreate(savedInstanceState);
		mContext = this;
		View view = getWindow().getDecorView();
		myProcessDialog = new MyProcessDialog(this);
		// The message says the network connection has a problem; the text view then gets a left
		// icon, centered text and a black bar.
		snackBar = Snackbar.make(view,"    网络连接有问题，请检查您的网络",Snackbar.LENGTH_INDEFINITE);
		TextView snackbarText = (TextView) snackBar.getView().findViewById(R.id.snackbar_text);
		Drawable drawable =  ContextCompat.getDrawable(this, R.mipmap.no_network);
		// setCompoundDrawables draws nothing without bounds, so the icon's minimum size is set as
		// its bounds first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		snackbarText.setCompoundDrawables(drawable, null, null, null);
		snackbarText.setGravity(Gravity.CENTER);
		snackBar.getView().setBackgroundResource(R.color.black);
		snackBar.setActionTextColor(Color.WHITE);
		myApp = (MyApp)getApplication();
	}
	@Override
	public void setContentView(int layoutResID) {
		getDelegate().setContentView(layoutResID);
		StatusBarUtil.setRootViewFitsSystemWindows(this, true);
		StatusBarUtil.setTranslucentStatus(this);
		StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
		// When StatusBarUtil reports that dark status-bar icons could not be set, the white bar is
		// replaced by a semi-transparent black one.
		if(StatusBarUtil.setStatusBarDarkTheme(this, true)){
		}else{
			StatusBarUtil.setStatusBarColor(this, 0x55000000);
		}
	}
	/**
	 * 返回false,不创建系统的
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}
	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		Configuration config = res.getConfiguration();
		// setToDefaults resets every field of the new Configuration, not only fontScale, and it is
		// applied on each call where the scale differs; for example, with fontScale 1.15 text is
		// laid out as at 1.0.
		if (config.fontScale != 1.0f) {// 系统设置中修改了字体大小时恢复默认
			config = new Configuration();
			config.setToDefaults();
			res.updateConfiguration(config, res.getDisplayMetrics());
		}
		return res;
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus gain and loss, so connectivity is rechecked each time; the isShown
		// checks keep show and dismiss from repeating.
		if(!SystemUtils.isConnected(this)){
			View view = getWindow().getDecorView();
			if (snackBar != null && !snackBar.isShown()) {
				snackBar.show();
			}
		}else {
			if (snackBar != null && snackBar.isShown()) {
				snackBar.dismiss();
			}
		}
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		// Any failure, such as null clip text or a clip missing 【, 】 or #, is swallowed by the
		// empty catch, and the clipboard is then left uncleared.
		try {
			SharedPreferences preferences = this.getSharedPreferences(
					"protect_guide", Context.MODE_PRIVATE);
			// A missing key reads as 0, so clipboard checking stays off until the preference holds
			// a non-zero value.
			int guideAccepted = preferences.getInt("protect_guide", 0);
			if (guideAccepted == 0) {
				return;
			}
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			if (clipboard.hasPrimaryClip()) {
				ClipData clip = clipboard.getPrimaryClip();
				ClipData.Item clipItem = clip.getItemAt(0);
				// Two marker phrases select the dialog type: 1 for shared information and 2 for
				// shared products. Text with neither marker is left on the clipboard.
				if (clipItem.getText().toString().contains("复制整段信息,打开生物狗APP,即可查看该信息")) {
					// The title is the text between the first 【 and the next 】, and the id lies
					// between the first and second #; for 'x【Cells】y#QUJD#z' the title is 'Cells'
					// and the encoded id is 'QUJD'.
					String title = clipItem.getText().toString()
							.split("【")[1].split("】")[0];
					String encodedId = clipItem.getText().toString()
							.split("#")[1].split("#")[0];
					// The decoded bytes become a String in the platform default charset; malformed
					// Base64 throws and lands in the catch.
					String id = new String(Base64.decode(encodedId.getBytes(), Base64.DEFAULT));
					// No dialog opens when the shared id equals the one recorded as current, but
					// the clipboard is still cleared.
					if (!Constants.CURRENT_ARTICLE_ID.equals(id)) {
						ArticlehintDialog dialog2 = new ArticlehintDialog(this, id,1);
						dialog2.setMessage("【经验】" + title);
						dialog2.show();
					}
					// Clearing the clip stops the same text from opening the dialog again on the
					// next restart.
					ClipData clipData = ClipData.newPlainText("text", "");
					clipboard.setPrimaryClip(clipData);
				}else if (clipItem.getText().toString().contains("复制整段信息,打开生物狗APP,即可查看该产品")) {
					String title = clipItem.getText().toString()
							.split("【")[1].split("】")[0];
					String encodedId = clipItem.getText().toString()
							.split("#")[1].split("#")[0];
					String id = new String(Base64.decode(encodedId.getBytes(), Base64.DEFAULT));
					if (!Constants.CURRENT_ARTICLE_ID.equals(id)) {
						// Parsed the same way as above; the product dialog shows the bare title
						// with no prefix.
						ArticlehintDialog dialog2 = new ArticlehintDialog(this, id,2);
						dialog2.setMessage(title);
						dialog2.show();
					}
					ClipData clipData = ClipData.newPlainText("text", "");
					clipboard.setPrimaryClip(clipData);
				}
			}
		} catch (Exception e) {
		}
	}
	public void toast(String msg){
		ToastUtils.show(this, msg);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// The receiver may already have unregistered itself on a close broadcast; the second
			// unregister then throws and is only logged.
			unregisterReceiver(closeReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showProcessDialog(String msg){
		// The message is updated even when the dialog is already showing; this needs onCreate to
		// have created the dialog.
		myProcessDialog.setMsg(msg);
		if(myProcessDialog.isShowing())return;
		myProcessDialog.show();
	}
	public void DialogDimss(){
		// Does nothing if called before onCreate has built the dialog.
		if (myProcessDialog != null) {
			myProcessDialog.dismiss();
		}
	}

	public void initPopWindow() {
		View popupwindowview = getLayoutInflater().inflate(R.layout.pop_network, null, false);
		// Full width and 40dp high, converted to pixels; this method only builds the window and
		// does not show it.
		popupwindow = new PopupWindow(popupwindowview, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this,40), false);
		// A non-null background lets outside touches dismiss the popup on older platform versions.
		popupwindow.setBackgroundDrawable(new BitmapDrawable());
		popupwindow.setOutsideTouchable(true);
		popupwindow.setFocusable(true);
		popupwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	private boolean canShowAD() {
		return true;
	}
	private class CloseReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Unregistering here makes the later unregister in onDestroy throw, and that
				// exception is caught there.
				unregisterReceiver(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The cast relies on the context being the activity that registered this receiver.
			Activity activity = (Activity) context;
			activity.finish();
		}
	}
}
