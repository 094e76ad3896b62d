/*
 * Shows a yes/no/cancel sheet at the bottom of the screen and reports the answer through
 * OnChooseClickListener. Building the window dims the activity to alpha 0.6 right away, and only
 * the dismiss listener restores alpha 1, so the dim lasts from construction until the window has
 * been shown and dismissed. Yes reports type 1 with 是, No reports type 2 with 否, and Cancel closes
 * without a callback. The listener must be set before Yes or No is tapped.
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

public class TwoSelectWindow extends PopupWindow {

    private ViewGroup parent;
    private View conentView;
    private TextView tvYes,tvNo,tvCancel;


    public TwoSelectWindow(final Context context) {
        Activity activity= (Activity) context;
        parent = (ViewGroup)activity. findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_two_select, null);
        tvYes = (TextView) conentView.findViewById(R.id.tv_yes);
        tvNo = (TextView) conentView.findViewById(R.id.tv_no);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // WRAP_CONTENT keeps the sheet only as tall as its content, so showWindow's bottom gravity
        // puts it against the lower screen edge.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // The dismiss listener keeps using this same attribute object to set alpha back to 1.
        final WindowManager.LayoutParams lp =activity.getWindow().getAttributes();
        // 当PopupWindow显示出来之后，将背景半透明
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);

            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chooseClickListener is used without a null check. The callback runs before
                // dismiss, so the window is still showing and the dim is still applied while it
                // runs.
                chooseClickListener.onDleClickListener(1,"是");
                dismiss();
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseClickListener.onDleClickListener(2,"否");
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


    OnChooseClickListener chooseClickListener = null;

    public void setOnChooseClickListener(OnChooseClickListener l) {
        chooseClickListener = l;
    }

    public interface OnChooseClickListener {
        void onDleClickListener(int type,String text);
    }

    /**
     * Toggles visibility: the first call shows the sheet at the bottom of the content view, and a
     * second call while it is showing dismisses it.
     */
    public void showWindow(){
        if(!this.isShowing()){
            this.showAtLocation(parent, Gravity.BOTTOM,0,0);
        }else {
            this.dismiss();
        }
    }
}
