/*
 * Bottom sheet for choosing one of three payment methods, shown as image buttons, which dims the
 * host activity while it exists. Tapping a button marks it selected and clears the other two; when
 * list has exactly five entries, the matching description is also shown. Confirm reports the
 * selected method's code and label to the registered OnDataClickListener and closes the sheet, or
 * shows a toast if nothing is selected. The caller passes whether the second and third methods are
 * enabled, registers a listener with setOnDleClickListener, then calls showWindow. Dimming starts
 * in the constructor and is undone by the dismiss listener.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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

import java.util.List;

public class PaymentWindow extends PopupWindow {

    private View conentView;
    private ViewGroup parent;
    /**
     * Selection state lives in each ImageView's selected flag; confirm reads these flags and keeps
     * no separate field.
     */
    private ImageView ivCancel,ivWeixin,ivJizhang,ivYue,
            ivConfirm;
    private TextView tvIntroduce;

    public PaymentWindow(final Context context, final List<String> list,
                         boolean isJizhang,boolean isYue){

        // 获得Activity的视图，这里强制类型转换一下
        parent = (ViewGroup) ((Activity) context)
                .findViewById(android.R.id.content);
        conentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_payment, null);

        ivCancel = conentView.findViewById(R.id.iv_cancel);
        ivWeixin = conentView.findViewById(R.id.iv_weixin);
        ivJizhang = conentView.findViewById(R.id.iv_jizhang);
        ivYue = conentView.findViewById(R.id.iv_yue);
        tvIntroduce = conentView.findViewById(R.id.tv_introduce);
        ivConfirm = conentView.findViewById(R.id.iv_confirm);

        // A disabled ImageView delivers no clicks, so a disabled method can never become selected
        // and confirm never reports it.
        ivJizhang.setEnabled(isJizhang);
        ivYue.setEnabled(isYue);

        // With five entries, index 0 is the initial description, and the clicks use indexes 1, 3
        // and 4 for the three methods; index 2 is never read. Any other size leaves the text as
        // the layout set it.
        if (list.size()==5){
            tvIntroduce.setText(list.get(0));
        }

        setContentView(conentView);
        //获取屏幕的高
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        // Height is screenHeight * 4 / 5 in integer pixels, multiplied first: a 1920-pixel screen
        // gives 7680 / 5 = 1536.
        int screenHeight = dm.heightPixels;

        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置界面占据屏幕的比例
        this.setHeight(screenHeight * 4/5);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // lp is captured once and reused: alpha goes to 0.6 here and back to 1.0 in the dismiss
        // listener, each time applied with setAttributes. The dimming happens at construction,
        // before showWindow is called.
        final WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        // 降低窗口透明度使屏幕变暗
        lp.alpha = 0.6f;
        ((Activity) context).getWindow().setAttributes(lp);
        // 设置透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //弹窗基于activity消失监听
        this.setOnDismissListener(new OnDismissListener() {
            // Each dismissal of the shown sheet, whether by cancel, confirm, an outside touch or
            // showWindow's toggle, runs this listener and restores full opacity.
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });

        ivWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivWeixin.setSelected(true);
                ivJizhang.setSelected(false);
                ivYue.setSelected(false);
                if (list.size()==5){
                    tvIntroduce.setText(list.get(1));
                }
            }
        });

        ivJizhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivWeixin.setSelected(false);
                ivJizhang.setSelected(true);
                ivYue.setSelected(false);
                if (list.size()==5){
                    tvIntroduce.setText(list.get(3));
                }
            }
        });

        ivYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivWeixin.setSelected(false);
                ivJizhang.setSelected(false);
                ivYue.setSelected(true);
                if (list.size()==5){
                    tvIntroduce.setText(list.get(4));
                }
            }
        });

        ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in button order; since each click clears the other two flags, at most
                // one flag is set.
                if (ivWeixin.isSelected()){
                    // Code and label go to dataListener, which must be registered through
                    // setOnDleClickListener before the user confirms.
                    dataListener.onReturn("101","微信");
                    dismiss();
                }else if (ivJizhang.isSelected()){
                    dataListener.onReturn("103","记账支付");
                    dismiss();
                }else if (ivYue.isSelected()){
                    dataListener.onReturn("104","余额支付");
                    dismiss();
                }else {
                    // With nothing selected, the sheet stays open.
                    ToastUtils.showT(context,"请选择支付方式");
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Toggles the sheet: if hidden, shows it at the bottom of the activity content; if showing,
     * dismisses it.
     */
    public void showWindow(){
        if (!this.isShowing()){
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        }else {
            this.dismiss();
        }
    }

    OnDataClickListener dataListener = null;

    /**
     * Stores the receiver that confirm calls with the chosen method.
     */
    public void setOnDleClickListener(OnDataClickListener listener) {
        this.dataListener = listener;
    }
    // 内部接口
    public interface OnDataClickListener {
        /**
         * code is the method's numeric code as a string, and str is its display label.
         */
        void onReturn(String code,String str);
    }


}
