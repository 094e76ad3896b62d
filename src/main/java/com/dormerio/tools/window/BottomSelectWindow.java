/*
 * Shows a bottom sheet that offers the first two entries of a BottomSelectBean plus a cancel row,
 * and reports the tapped entry's id and name to a registered listener. The constructor inflates
 * the layout, fills both rows, dims the host activity to 0.6 alpha and wires the clicks. The
 * dismiss listener restores the alpha to 1.0. A caller builds the window, sets the
 * OnChooseClickListener, then calls showWindow, which either shows the sheet at the bottom of the
 * activity content view or dismisses it.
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
import com.dormerio.bean.BottomSelectBean;

public class BottomSelectWindow extends PopupWindow {

    private View conentView;
    OnChooseClickListener chooseClickListener = null;
    private ViewGroup parent;
    private TextView tvText1,tvText2,tvCancel;

    public BottomSelectWindow(final Context context, final BottomSelectBean data) {
        // The context must be an Activity, and its content view is kept as the anchor that
        // showWindow attaches to.
        parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_bottom_select, null);
        tvText1=(TextView)conentView.findViewById(R.id.tv_text1);
        tvText2=(TextView)conentView.findViewById(R.id.tv_text2);
        tvCancel=(TextView)conentView.findViewById(R.id.tv_cancel);
        // The bean's list needs at least two entries, since indexes 0 and 1 are read here and
        // again in the click handlers.
        tvText1.setText(data.getDataList().get(0).getName());
        tvText2.setText(data.getDataList().get(1).getName());
        //这里是弹出框的大小，自定义
        this.setContentView(conentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // Dimming starts as soon as the window is built, not when it is shown, and lasts until the
        // dismiss listener below resets it.
        lp.alpha = 0.6f;//设置透明度
        ((Activity) context).getWindow().setAttributes(lp);
        // The color int has zero alpha bits, so this background draws nothing while the popup
        // still gets a non-null background.
        ColorDrawable cd = new ColorDrawable(0x000000);
        this.setBackgroundDrawable(cd);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        tvText1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The listener must be set before a row is tapped, because it is called here
                // without a null check.
                chooseClickListener.onDleClickListener(data.getDataList().get(0).getId(),data.getDataList().get(0).getName());
                dismiss();
            }
        });
        tvText2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                chooseClickListener.onDleClickListener(data.getDataList().get(1).getId(),data.getDataList().get(1).getName());
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //点击监听
    public interface OnChooseClickListener {
        void onDleClickListener(String id,String name);
    }
    //监听的方法
    public void setOnChooseClickListener(OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }

    /**
     * Calling this while the window is showing closes it, so the same trigger both opens and
     * closes the sheet.
     */
    public void showWindow() {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
