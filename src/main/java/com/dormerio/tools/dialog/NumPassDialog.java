/*
 * A wrapper, not a Dialog subclass, that builds and shows a new centered password-entry dialog
 * each time show() is called. show() stores the points amount and the callback, sizes the window
 * to four fifths of the screen width, shows it, then finds the views, writes the points label and
 * styles the PayPwdEditText. When that field reports its input finished, the entered text goes to
 * IPay.onPay. The dialog stays open after onPay, so the caller closes it with dismiss(), which
 * does nothing before the first show().
 */
package com.dormerio.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.PayPwdEditText;

/**
 * 弹框输入密码的
 */
public class NumPassDialog {
    private Dialog dialog = null;
    private ImageView ivClose;
    private PayPwdEditText etNumpass;
    private TextView tvPoint;
    private String mIntegral;
    private IPay mPay;

    public void show(Context context, String integral, IPay pay) {
        MyProcessDialog progressDialog = new MyProcessDialog(context);
        // Each show() replaces this field, so dismiss() affects only the most recently shown
        // dialog.
        dialog = new Dialog(context, R.style.Theme_Light_Dialog);
        this.mIntegral = integral;
        this.mPay = pay;
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_num_pass);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = widthPixels * 4 / 5;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        dialog.show();
        // initView and initStyle run after show(), so they act on the views of the dialog now on
        // screen.
        initView(window, context);
        etNumpass.initStyle(R.drawable.bg_gray_rectangle, 6, 0.33f, R.color.color999999, R.color.black, 20);

    }

    private void initView(Window window, Context context) {
        etNumpass = (PayPwdEditText) window.findViewById(R.id.et_numpass);
        ivClose = (ImageView) window.findViewById(R.id.iv_close);
        tvPoint = (TextView) window.findViewById(R.id.tv_point);
        // Plain string concatenation, so a null integral would show as "null" before the suffix.
        tvPoint.setText(mIntegral + "积分");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The str argument is ignored; the password is read again from the field with getPwdText.
        etNumpass.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                //支付
                mPay.onPay(etNumpass.getPwdText());
            }
        });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Callback that receives the entered password once the field reports it complete.
     */
    public interface IPay {
        void onPay(String pass);
    }
}
