/*
 * Fourth and last order-help layer, reached from the third option of the second layer. It shows
 * one action and a cancel button over a blurred background. The action calls
 * ToggleHome.goToMallPage, opens ReleaseHomeActivity through MoveUtils.go, and then dismisses the
 * popup; no order data is carried into this layer. The context must be an Activity, since it is
 * cast to find the content view used as the anchor.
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
import com.dormerio.app.science.ReleaseHomeActivity;
import com.dormerio.tools.ToggleHome;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.MoveUtils;

/**
 *  订单帮助第四层
 */

public class OrderHelpWindow4 extends PopupWindow {

    private Context mContext;
    private ViewGroup parent;
    private View conentView;
    private TextView btnOptions1,btnCancel;

    /**
     * When opened from OrderHelpWindow2, bm has already been through blurBitmap in each earlier
     * layer and goes through it once more here.
     */
    public OrderHelpWindow4 (final Context context, final Bitmap bm) {

        this.mContext = context;
        // 获得Activity的视图，这里强制类型转换一下
        parent = (ViewGroup) ((Activity) mContext)
                .findViewById(android.R.id.content);
        conentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.window_order_help4, null);

        btnOptions1 = conentView.findViewById(R.id.btn_options1);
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
                // The mall page call comes before the release screen opens, the same order
                // OrderHelpWindow3 uses before starting its activity.
                ToggleHome.goToMallPage(mContext);
                MoveUtils.go(mContext, ReleaseHomeActivity.class);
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
