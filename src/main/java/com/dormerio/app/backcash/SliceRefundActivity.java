/*
 * Shows an order's number, state and price from intent extras and lets the user request a refund
 * with a typed reason, or reach support by chat or phone. The refund button first opens a
 * CallDialog, and only its OK button calls setOrderRefund. That method sends the order number and
 * reason, and on success shows a toast and moves to SliceRecordActivity.
 */
package com.dormerio.app.backcash;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class SliceRefundActivity extends BaseActivity {

	TitleView title;
	TextView tvOrdernum;
	TextView tvState;
	TextView tvMoney;
	TextView tvRefund;
	EditText etReason;
	TextView tvOnline;
	TextView tvPhone;
	TextView btnRefund;
	LinearLayout llBottom;
	private String orderNumber;
	private String orderPrice;
	private String state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slice_refund);
		ButterKnife.bind(this);
		orderNumber = getIntent().getStringExtra("orderNumber");
		orderPrice = getIntent().getStringExtra("orderPrice");
		state = getIntent().getStringExtra("state");
		tvOrdernum.setText("订单号：" + orderNumber);
		tvState.setText(state);
		tvMoney.setText("订单总额：" + orderPrice + "元");
		// The refund amount shown is the same orderPrice string as the order total.
		tvRefund.setText("退款金额：" + orderPrice + "元");
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_online:
				new KeFuUtils().startMQChat(mContext);
				break;
			case R.id.tv_phone:
				// Phone support gets the activity itself rather than mContext.
				new KeFuUtils().setPhoneChat(this);
				break;
			case R.id.btn_refund:
				CallDialog dialog = new CallDialog(mContext);
				dialog.setMsg("确定要退款？").setOnOKListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Closes the dialog before the request goes out.
						dialog.dismiss();
						setOrderRefund();
					}
				});
				dialog.show();
				break;
		}
	}

	public void setOrderRefund() {
		// The reason is sent as typed, and may be empty; nothing is checked here.
		StudyModel.setOrderRefund(mContext, orderNumber, etReason.getText().toString(),
				new IBase.CallBack() {
					@Override
					public void onResult(String json) {
						try {
							Result result = new Gson().fromJson(json,
									Result.class);
							if (result.isOk()) {
								ToastUtils.showT(mContext, "退款申请提交成功，请等待系统审核。");
								// Goes to the record list only when the server reports success;
								// failures stay on this screen with the server's message.
								MoveUtils.go(mContext,SliceRecordActivity.class);
							} else {
								ToastUtils.showT(mContext, result.getMsg());
							}
						} catch (Exception e) {
							ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
						}
					}
				});
	}

}
