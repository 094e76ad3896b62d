/*
 * Bottom action sheet with a single action button and a cancel button. Building it dims the host
 * activity to 0.6 alpha, and the dismiss listener restores full alpha on the same LayoutParams.
 * The action button calls the listener set through setOnDleClickListener and then closes the
 * sheet, while cancel only closes it. setButtonText changes the action button's label.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;

public class BottomMenuWindow extends PopupWindow {

    OnDleClickListener dleClickListener = null;
    private ViewGroup parent;
    private View conentView;
    private TextView tvCancel;
    private TextView tvDelete;

    /**
     * Requires an Activity context, which is cast to get the content view anchor and the window
     * attributes.
     */
    public BottomMenuWindow(final Context context) {
        Activity activity = (Activity) context;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_delete, null);
        tvDelete = (TextView) conentView.findViewById(R.id.tv_delete);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        setContentView(conentView);
        //设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体是可点击的
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        //刷新状态
        this.update();

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly, so setOnDleClickListener must come before the
                // first tap. It runs before dismiss, so the sheet is still showing during the
                // callback.
                dleClickListener.onDleClickListener();
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnDleClickListener(OnDleClickListener dleClickListener) {
        this.dleClickListener = dleClickListener;
    }

    public void showWindow() {
        if (!isShowing()) {
            // Shows the sheet at the bottom when hidden, and dismisses it when it is already
            // showing.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }
    /**
     * Only the label changes; a tap still calls the same listener.
     */
    public void setButtonText(String text){
        tvDelete.setText(text);
    }
    public interface OnDleClickListener {
        void onDleClickListener();
    }
}
