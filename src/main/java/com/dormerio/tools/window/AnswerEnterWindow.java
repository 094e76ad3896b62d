/*
 * Full-screen popup over the host activity with a main image and a close icon, both of which can
 * be changed through their setters. Tapping the image only closes the popup, while the close icon
 * closes it and also finishes the host activity. Building the popup dims the activity to 0.6
 * alpha, and the dismiss listener restores full alpha on the same LayoutParams.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dormerio.app.R;

public class AnswerEnterWindow extends PopupWindow {


    private ViewGroup parent;
    private View conentView;
    private ImageView image;
    private ImageView ivClose;


    /**
     * Requires an Activity context, since it is cast for the anchor view, the window attributes
     * and the finish call.
     */
    public AnswerEnterWindow(final Context context) {
        Activity activity = (Activity) context;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_answer_enter, null);
        image= (ImageView) conentView.findViewById(com.like.view.R.id.image);
        ivClose= (ImageView) conentView.findViewById(R.id.iv_close);
        setContentView(conentView);
        //设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体是可点击的
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        //刷新状态
        this.update();

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((Activity) context).finish();
            }
        });
    }
    /**
     * 设置关闭图标
     * @param res
     */
    public void setCloseIcon(int res){
        // Takes a drawable resource id and replaces the close icon image.
        ivClose.setImageResource(res);
    }

    /**
     * 设置显示图标
     * @param res
     */
    public void setImageIcon(int res){
        image.setImageResource(res);
    }
    /**
     * 设置窗体背景图片
     *
     * @param bitmap Bitmap对象
     */
    public void setWinBack(Bitmap bitmap) {
        // The bitmap is wrapped as the popup background. The constructor sets no background, so
        // this is the only place one is given.
        setBackgroundDrawable(new BitmapDrawable(bitmap));
    }
    public void showWindow() {
        if (!isShowing()) {
            // Shown from the top and centred horizontally; with both sizes set to match parent,
            // the popup covers the content view.
            showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
