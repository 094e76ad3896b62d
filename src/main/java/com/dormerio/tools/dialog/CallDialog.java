/*
 * A confirm dialog, centered and four fifths of the screen width, with a title, a message, a
 * cancel button that only dismisses, and an OK button whose action the caller supplies. The
 * setters return the dialog so they can be chained before show(); setOnOKListener returns void and
 * so ends a chain. The OK button gets no listener here and does not dismiss on its own, so a
 * caller that wants it to close must call dismiss() in its listener.
 */
package com.dormerio.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dormerio.app.R;

/**
 * 圆角框确认对话框
 */

public class CallDialog extends Dialog {

    private final Context context;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView btn1;
    private TextView btnOK;

    public CallDialog(Context context) {
        super(context, R.style.MyProgressDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_call);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Integer math on the display width: a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864
        // pixels.
        attributes.width = widthPixels * 4 / 5;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        btn1 = findViewById(R.id.btn_1);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallDialog.this.dismiss();
            }
        });
        btnOK = findViewById(R.id.btn_2);
        tvTitle = findViewById(R.id.tv_title);
        tvMsg = findViewById(R.id.tv_msg);
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public CallDialog setTitle(String title) {
        // Forces the title visible whenever one is set, whatever visibility the layout gives it.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public CallDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public CallDialog setCancelColor(int color) {
        // color is a color resource id, not an ARGB value; it is resolved through the context's
        // resources.
        btn1.setTextColor(this.context.getResources().getColor(color));
        return this;
    }

    public CallDialog setCancelText(String msg) {
        btn1.setText(msg);
        return this;
    }

    public CallDialog setOKText(String msg) {
        btnOK.setText(msg);
        return this;
    }

    /**
     * Replaces any earlier OK listener; until this is called the OK button does nothing.
     */
    public void setOnOKListener(View.OnClickListener listener) {
        btnOK.setOnClickListener(listener);
    }
}
