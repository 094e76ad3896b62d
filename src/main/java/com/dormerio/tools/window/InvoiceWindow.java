/*
 * A bottom-anchored popup form for invoice details: title, taxpayer number, phone and bank. The
 * fields are pre-filled from values stored under four MyApp keys, and confirm writes all four back
 * under the same keys, so entries carry over to the next opening. Confirm requires only the title
 * and the taxpayer number, then passes all four strings to the registered listener and dismisses.
 * The host activity is dimmed while the popup exists and restored by the dismiss listener.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.common.MyApp;
import com.dormerio.utils.ToastUtils;

/**
 * @Description: 发票
 */
public class InvoiceWindow extends PopupWindow {
    private View conentView;
    private Context mContext;
    private ViewGroup parent;
    private TextView tvRules;
    private ImageView ivCancel, ivConfirm;
    private EditText etName, etNumber, etPhone, etBank;

    /**
     * Confirm calls this without a null check, so register it with setOnDleClickListener before
     * the form can be confirmed.
     */
    OnDataClickListener dataListener = null;

    public interface OnDataClickListener {
        void onReturn(String name, String number, String phone, String bank);
    }

    public void setOnDleClickListener(OnDataClickListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * The context must be an Activity, since its content root anchors the popup and its window is
     * dimmed.
     */
    public InvoiceWindow(final Context context) {
        this.mContext = context;
        Activity activity = (Activity) context;
        parent = activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_invoice, null);
        tvRules = (TextView) conentView.findViewById(R.id.tv_rules);
        ivCancel = (ImageView) conentView.findViewById(R.id.iv_cancel);
        etName = (EditText) conentView.findViewById(R.id.et_name);
        etNumber = (EditText) conentView.findViewById(R.id.et_number);
        etPhone = (EditText) conentView.findViewById(R.id.et_phone);
        etBank = (EditText) conentView.findViewById(R.id.et_bank);
        ivConfirm = (ImageView) conentView.findViewById(R.id.iv_confirm);

        // Each field shows whatever was last saved under its key by a previous confirm.
        etName.setText(MyApp.getInstance().getValue("invoiceName"));
        etNumber.setText(MyApp.getInstance().getValue("invoiceNumber"));
        etPhone.setText(MyApp.getInstance().getValue("invoicePhone"));
        etBank.setText(MyApp.getInstance().getValue("invoiceBank"));
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the activity to 60% opacity as soon as the popup is constructed; the dismiss
        // listener sets it back to 1.
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        // The transparent background leaves only the layout's own drawing visible around the
        // full-screen form.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        //确认
        ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title and the taxpayer number are required; each failing check shows a
                // toast and returns, so nothing is saved or sent and the form stays open.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showT(mContext, "请填写发票名头");
                    return;
                }
                if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtils.showT(mContext, "请填写纳税人识别号");
                    return;
                }
                // Phone and bank are saved even when empty, so a blank phone replaces any phone
                // stored before.
                MyApp.getInstance().setValue("invoiceName", etName.getText().toString());
                MyApp.getInstance().setValue("invoiceNumber", etNumber.getText().toString());
                MyApp.getInstance().setValue("invoicePhone", etPhone.getText().toString());
                MyApp.getInstance().setValue("invoiceBank", etBank.getText().toString());
                // The same four strings just saved are handed to the listener, then the popup
                // closes.
                dataListener.onReturn(etName.getText().toString(), etNumber.getText().toString(),
                        etPhone.getText().toString(), etBank.getText().toString());
                dismiss();
            }
        });
        //取消
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //规则
        tvRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules page is shown through ImpactWebviewActivity, which receives the address in
                // the "url" extra.
                context.startActivity(new Intent(context, ImpactWebviewActivity.class)
                        .putExtra("url", "https://appapi.example/Wap/SysHtml?InformationId=28"));
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showWindow() {
        if (!isShowing()) {
            // Anchored to the bottom of the content root at zero offsets; a second call while
            // showing dismisses instead.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }
}
