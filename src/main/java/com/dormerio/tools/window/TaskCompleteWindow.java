/*
 * Shows a centered completion dialog with two counts in colored HTML, a close icon, a details
 * link, and setters for an image, the close icon and the background. The constructor dims the host
 * activity window to alpha 0.3 as soon as the object is built. The dismiss listener restores alpha
 * 1 and then finishes that activity, so any dismissal ends the screen that showed the window.
 * context must be an Activity, since it is cast to read the content view, change the window
 * attributes and call finish.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;

public class TaskCompleteWindow extends PopupWindow {

    private ViewGroup parent;
    private View conentView;
    private TextView tvNumber,tvIntegral;
    private TextView tvDetails;
    private ImageView ivClose;
    private ImageView image;

    public TaskCompleteWindow(final Context context) {
        Activity activity= (Activity) context;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_task_complete, null);
        image=(ImageView)conentView.findViewById(com.like.view.R.id.image);
        ivClose = (ImageView) conentView.findViewById(R.id.iv_close);
        tvNumber = (TextView) conentView.findViewById(R.id.tv_number);
        tvIntegral = (TextView) conentView.findViewById(R.id.tv_integral);
        tvDetails = (TextView) conentView.findViewById(R.id.tv_details);
        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // lp is the activity window's attribute object; the dismiss listener changes this same
        // object to undo the dim.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // 当PopupWindow显示出来之后，将背景半透明
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);

        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
                ((Activity) context).finish();
            }
        });

        // Starts a web view activity with the page address in the "url" extra. This tap does not
        // dismiss the window, so the dim and the finish-on-dismiss still apply on return.
        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ImpactWebviewActivity.class)
                        .putExtra("url", "https://appapi.example/Wap/SysHtml?InformationId=7"));
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置页面数据
     */
    public void setViewData(String number,String num){
        // number and num are inserted into the markup as given, so any HTML in them is parsed as
        // well. For number "3" the line reads 已完成 3 次任务, with the 3 in the font color.
        tvNumber.setText(Html.fromHtml("已完成<font color='#eb322d'> "+number+" </font>次任务"));
        tvIntegral.setText(Html.fromHtml("共获得<font color='#eb322d'> "+num+" </font>积分"));
    }
    /**
     * 设置关闭按钮图片
     */
    public void setCloseIcon(int id){
        ivClose.setImageResource(id);
    }
    /**
     * 设置图片
     */
    public void  setImageIcon(int id){
        image.setImageResource(id);
    }
    /**
     * 设置窗口背景
     */
    public void  setWinBack(Bitmap bitmap){
        // Replaces the popup background with the given bitmap.
        this.setBackgroundDrawable(new BitmapDrawable(bitmap));
    }

    /**
     * Toggles visibility: the first call centers the window over the activity content view, and a
     * second call while it is showing dismisses it, which also finishes the activity.
     */
    public void showWindow(){
        if(!this.isShowing()){
            this.showAtLocation(parent, Gravity.CENTER,0,0);
        }else {
            this.dismiss();
        }
    }
}
