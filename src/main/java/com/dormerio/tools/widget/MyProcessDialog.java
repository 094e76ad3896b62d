/*
 * A progress dialog built from a fixed style and layout that is not dismissed by touching outside
 * it. setMsg hides the text line for a null or empty message, otherwise shows it, and returns the
 * dialog so a call like setMsg("...").show() can chain.
 */
package com.dormerio.tools.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dormerio.app.R;

public class MyProcessDialog extends Dialog {
	private TextView txt_info;
	public MyProcessDialog(Context context) {
		super(context, R.style.MyProgressDialog);
		setContentView(R.layout.progress_dialog);
		txt_info = (TextView) findViewById(R.id.txt_wait);
		setCanceledOnTouchOutside(false);
	}
	
	public MyProcessDialog setMsg(String msg) {
		if(txt_info==null){
			return this;
		}
		if (TextUtils.isEmpty(msg)) {
			txt_info.setVisibility(View.GONE);
		} else {
			txt_info.setVisibility(View.VISIBLE);
			txt_info.setText(msg);
		}
		return this;
	}

}
