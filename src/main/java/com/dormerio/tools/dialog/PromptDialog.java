/*
 * A centered prompt sized to 280 by 150 dp with a title, a message and one button that dismisses
 * the dialog by default. The setters return the dialog for chaining, and setBtn1Text and setOKText
 * both set that same button's text. setOnOKListener replaces the default listener, so the button
 * then closes the dialog only if the new listener calls dismiss().
 */
package com.dormerio.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.utils.DensityUtil;

/**
 * 圆角框确认对话框
 */

public class PromptDialog extends Dialog {

    private final Context context;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView btn1;

    public PromptDialog(Context context) {
        super(context, R.style.MyProgressDialog);
        this.context = context;

        initView();
    }

    private void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = DensityUtil.dip2px(context, 280);
        attributes.height = DensityUtil.dip2px(context, 150);
        // The window attributes are edited first; the views looked up below exist only after this
        // call.
        setContentView(R.layout.dialog_prompt);
        btn1 = findViewById(R.id.btn_1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialog.this.dismiss();
            }
        });
        tvTitle = findViewById(R.id.tv_title);
        tvMsg = findViewById(R.id.tv_msg);
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public PromptDialog setTitle(String title) {
        // Only sets the text; the title's visibility stays as the layout defines it.
        tvTitle.setText(title);
        return this;
    }

    public PromptDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public PromptDialog setBtn1Text(String msg) {
        btn1.setText(msg);
        return this;
    }

    public PromptDialog setOKText(String msg) {
        btn1.setText(msg);
        return this;
    }

    /**
     * The dismiss listener set in initView is overwritten here.
     */
    public void setOnOKListener(View.OnClickListener listener) {
        btn1.setOnClickListener(listener);
    }
}
