/*
 * Second layer of the order-help popups: three option buttons over a blurred background, carrying
 * forward the category bean chosen in the first layer. The first two options both open
 * OrderHelpWindow3 with that bean. The third opens OrderHelpWindow4, which takes no bean, and
 * cancel just closes. Each option shows the next popup before dismissing this one, so one layer
 * replaces the other. The context must be an Activity, because it is cast to find the content view
 * used as the anchor.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.bean.OrderSubmitBean;
import com.dormerio.utils.BitmapUtils;

/**
 *  订单帮助第二层
 */

public class OrderHelpWindow2 extends PopupWindow {

    private Context mContext;
    private ViewGroup parent;
    private View conentView;
    private TextView btnOptions1,btnOptions2,btnOptions3,btnCancel;
    /**
     * bean is the category picked from the first layer's tag list; it is only forwarded here and
     * never read.
     */
    public OrderHelpWindow2 (final Context context, final Bitmap bm, final OrderSubmitBean.ListBean.StuCatearrBean bean) {

        this.mContext = context;
        // 获得Activity的视图，这里强制类型转换一下
        parent = (ViewGroup) ((Activity) mContext)
                .findViewById(android.R.id.content);
        conentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.window_order_help2, null);

        btnOptions1 = conentView.findViewById(R.id.btn_options1);
        btnOptions2 = conentView.findViewById(R.id.btn_options2);
        btnOptions3 = conentView.findViewById(R.id.btn_options3);
        btnCancel = conentView.findViewById(R.id.btn_cancel);

        // 对截屏后的图片进行高斯模糊处理
        final Bitmap finalBitmap = BitmapUtils.blurBitmap(bm, context.getApplicationContext());

        setContentView(conentView);
        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take input, such as the back key, ahead of the activity.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 这里使用Bitmap将背景设为了模糊效果
        this.setBackgroundDrawable(new BitmapDrawable(finalBitmap));
        this.update();

        btnOptions1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Options one and two run identical code, so both lead to the same third-layer
                // popup with the same bean.
                OrderHelpWindow3 orderHelpWindow3 = new OrderHelpWindow3(mContext,finalBitmap,bean);
                orderHelpWindow3.showWindow();
                dismiss();
            }
        });

        btnOptions2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderHelpWindow3 orderHelpWindow3 = new OrderHelpWindow3(mContext,finalBitmap,bean);
                orderHelpWindow3.showWindow();
                dismiss();
            }
        });

        btnOptions3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option three drops the bean, because the fourth layer is built from only the
                // context and the bitmap.
                OrderHelpWindow4 orderHelpWindow4 = new OrderHelpWindow4(mContext,finalBitmap);
                orderHelpWindow4.showWindow();
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    /**
     * Toggles the popup: if hidden, shows it centred over the activity content; if showing,
     * dismisses it.
     */
    public void showWindow(){
        if (!this.isShowing()){
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }else {
            this.dismiss();
        }
    }

}
