/*
 * A centred popup that shows a card number and password with a copy button for each, dimming the
 * activity to 40% while it exists. Both values are passed to the constructor and stay captured by
 * the click handlers, so the clipboard always gets the exact strings shown after the prefixes.
 * Each copy replaces the primary clip with a plain-text clip labelled "text" and confirms with a
 * toast.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.utils.ToastUtils;

/**
 * @Description: 京东卡信息
 */
public class JdCardWindow extends PopupWindow {
    private View conentView;
    /**
     * Looked up once in the constructor and reused by both copy buttons.
     */
    ClipboardManager mClipboardManager;//复制
    /**
     * Holds only the latest clip; each copy button overwrites it before setting it on the
     * clipboard.
     */
    ClipData mClipData;
    private ImageView ivCancel;
    private TextView tvNumber, tvPassword, tvCopycard, tvCopypass;
    private ViewGroup parent;

    public JdCardWindow(final Context context, String cardnum, String pass) {
        Activity activity = (Activity) context;
        parent = activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_jdcard, null);
        ivCancel = (ImageView) conentView.findViewById(R.id.iv_cancel);
        tvNumber = (TextView) conentView.findViewById(R.id.tv_number);
        tvPassword = (TextView) conentView.findViewById(R.id.tv_password);
        tvCopycard = (TextView) conentView.findViewById(R.id.tv_copycard);
        tvCopypass = (TextView) conentView.findViewById(R.id.tv_copypass);
        // The prefixes are added only to the displayed text; the copy buttons use the raw cardnum
        // and pass values.
        tvNumber.setText("卡号：" + cardnum);
        tvPassword.setText("密码：" + pass);
        mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        DisplayMetrics dm = new DisplayMetrics();
        // 设置弹出窗体的宽
        this.setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        // Applied when the popup is constructed, not when shown; the dismiss listener below puts
        // alpha back to 1.
        activity.getWindow().setAttributes(lp);
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //复制卡号
        tvCopycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClipData = ClipData.newPlainText("text", cardnum);
                // Setting the primary clip replaces whatever the clipboard held before, and the
                // popup stays open so the other value can be copied too.
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showT(context, "卡号复制成功");
            }
        });
        //复制密码
        tvCopypass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClipData = ClipData.newPlainText("text", pass);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showT(context, "密码复制成功");
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showWindow() {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }


}
