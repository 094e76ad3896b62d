/*
 * Two-method variant of PaymentWindow: a bottom sheet four fifths of the screen high that dims the
 * host activity from construction until it is dismissed. Tapping a method selects it and clears
 * the other; when list has exactly three entries, that method's description is also shown. Confirm
 * passes the method's code and label to the listener set with setOnDleClickListener and closes the
 * sheet, or shows a toast if nothing is selected. Unlike PaymentWindow, it takes no enable flags,
 * shows no initial description, and reports codes "1" and "3" instead of "101" and "103".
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

public class PaymentWindow1 extends PopupWindow {

    private View conentView;
    private ViewGroup parent;
    /**
     * Selection state lives in each ImageView's selected flag, which confirm reads directly.
     */
    private ImageView ivCancel,ivWeixin,ivJizhang,
            ivConfirm;
    private TextView tvIntroduce;

    public PaymentWindow1(final Context context, final List<String> list){

        // 获得Activity的视图，这里强制类型转换一下
        parent = (ViewGroup) ((Activity) context)
                .findViewById(android.R.id.content);
        conentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_payment1, null);

        ivCancel = conentView.findViewById(R.id.iv_cancel);
        ivWeixin = conentView.findViewById(R.id.iv_weixin);
        ivJizhang = conentView.findViewById(R.id.iv_jizhang);
        tvIntroduce = conentView.findViewById(R.id.tv_introduce);
        ivConfirm = conentView.findViewById(R.id.iv_confirm);

        // No text is set from list before a click, so tvIntroduce starts with whatever the layout
        // gives it.
        setContentView(conentView);
        //获取屏幕的高
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        // Height is screenHeight * 4 / 5 in integer pixels, multiplied first: a 2400-pixel screen
        // gives 9600 / 5 = 1920.
        int screenHeight = dm.heightPixels;

        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置界面占据屏幕的比例
        this.setHeight(screenHeight * 4/5);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // lp is captured once and reused: alpha goes to 0.6 here and back to 1.0 on dismiss, each
        // time applied with setAttributes. The activity is dimmed as soon as the object is built.
        final WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        // 降低窗口透明度使屏幕变暗
        lp.alpha = 0.6f;
        ((Activity) context).getWindow().setAttributes(lp);
        // 设置透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //弹窗基于activity消失监听
        this.setOnDismissListener(new OnDismissListener() {
            // Each dismissal of the shown sheet, whether by cancel, confirm, an outside touch or
            // the showWindow toggle, runs this listener and restores full opacity.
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
                // With three entries, index 0 describes the first method and index 2 the second;
                // index 1 is never read. Other sizes leave the text unchanged.
                if (list.size()==3){
                    tvIntroduce.setText(list.get(0));
                }
            }
        });

        ivJizhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivWeixin.setSelected(false);
                ivJizhang.setSelected(true);
                if (list.size()==3){
                    tvIntroduce.setText(list.get(2));
                }
            }
        });

        ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most one flag is set, because each click clears the other.
                if (ivWeixin.isSelected()){
                    // dataListener must be registered through setOnDleClickListener before the
                    // user confirms.
                    dataListener.onReturn("1","微信");
                    dismiss();
                }else if (ivJizhang.isSelected()){
                    dataListener.onReturn("3","记账支付");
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
