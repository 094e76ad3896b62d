/*
 * A centered hint dialog, 316 dp wide, whose confirm button tries to bring an external app to the
 * front through its launcher activity and then closes. SystemUtils is asked first whether the
 * package is installed; if not, a toast asks the user to install it and nothing is launched.
 * setMessage and hideX work on views found during construction.
 */
package com.dormerio.tools.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

/**
 * 弹框
 */

public class CopyhintDialog extends Dialog {
    Context context;
    private ImageView ivClose;
    private TextView tv_msg;

    public CopyhintDialog(Context context) {
        super(context, R.style.CopyhintDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_copy_hint);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DensityUtil.dip2px(context, 316);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        tv_msg = findViewById(R.id.tv_msg);
        // dismiss() runs after goWeiXin whether or not the launch happened, so the dialog always
        // closes on this button.
        findViewById(R.id.btn_longin).setOnClickListener(v -> {
            goWeiXin();
            dismiss();
        });

        ivClose = findViewById(R.id.iv_close);
    }

    /**
     * 设置msg
     *
     * @param msg
     */
    public void setMessage(String msg) {
        tv_msg.setText(msg);
    }


    public void hideX() {
        ivClose.setVisibility(View.GONE);
    }

    /**
     * An explicit component with ACTION_MAIN and CATEGORY_LAUNCHER opens the app as a home-screen
     * launch would; FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
     * Activity.
     */
    public void goWeiXin() {
        // Checked first so startActivity is not called for a missing package, which would throw
        // ActivityNotFoundException.
        if (!SystemUtils.isInstallByread(context, "com.tencent.mm")) {
            ToastUtils.show(context, "请安装微信客户端");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }
}
