/*
 * Third layer of the order-help popups, where the user picks one of two ways to ask for help about
 * the chosen category. Either option first calls ToggleHome.goToMallPage, then starts
 * HelpReleaseNewActivity, then dismisses the popup. The started activity receives the category
 * bean under the extra "bean" and an int extra "type": 0 for the first button and 1 for the
 * second. The receiving activity therefore has to read both extras under these keys. The context
 * must be an Activity, since it is cast to reach the content view the popup is anchored to.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.app.help.HelpReleaseNewActivity;
import com.dormerio.bean.OrderSubmitBean;
import com.dormerio.tools.ToggleHome;
import com.dormerio.utils.BitmapUtils;

/**
 *  订单帮助第三层
 */

public class OrderHelpWindow3 extends PopupWindow {

    private Context mContext;
    private ViewGroup parent;
    private View conentView;
    private TextView btnOptions1,btnOptions2,btnCancel;

    /**
     * The bean's type is Serializable, as putSerializable requires, so it can travel inside the
     * intent's bundle to the next activity.
     */
    public OrderHelpWindow3 (final Context context, final Bitmap bm, final OrderSubmitBean.ListBean.StuCatearrBean bean) {

        this.mContext = context;
        // 获得Activity的视图，这里强制类型转换一下
        parent = (ViewGroup) ((Activity) mContext)
                .findViewById(android.R.id.content);
        conentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.window_order_help3, null);

        btnOptions1 = conentView.findViewById(R.id.btn_options1);
        btnOptions2 = conentView.findViewById(R.id.btn_options2);
        btnCancel = conentView.findViewById(R.id.btn_cancel);

        // 对截屏后的图片进行高斯模糊处理
        final Bitmap finalBitmap = BitmapUtils.blurBitmap(bm, context.getApplicationContext());

        setContentView(conentView);
        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 这里使用Bitmap将背景设为了模糊效果
        this.setBackgroundDrawable(new BitmapDrawable(finalBitmap));
        this.update();

        btnOptions1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到首页
                ToggleHome.goToMallPage(mContext);
                //帮助求助
                Intent intent  = new Intent();
                // An explicit intent: the target class is named directly, so no intent filter is
                // involved.
                intent.setClass(mContext, HelpReleaseNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",bean);
                intent.putExtras(bundle);
                // Type 0 marks the first option; the second button sends 1 with otherwise
                // identical extras.
                intent.putExtra("type",0);
                // Started from the stored context, which is an Activity, so the new activity joins
                // the current task without extra flags.
                mContext.startActivity(intent);
                dismiss();
            }
        });

        btnOptions2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到首页
                ToggleHome.goToMallPage(mContext);
                //帮助求助
                Intent intent  = new Intent();
                intent.setClass(mContext, HelpReleaseNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",bean);
                intent.putExtras(bundle);
                intent.putExtra("type",1);
                mContext.startActivity(intent);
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
