/*
 * Builds a centered popup that asks for online or on-site guidance and reports the choice to
 * OnChooseClickListener as a number and a label. The constructor builds the window and dims the
 * Activity to 0.6 immediately, and every dismissal restores full opacity. Each choice reports,
 * then dismisses; cancel only dismisses. showWindow toggles the window over a given anchor.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;

public class HelpModeWindow extends PopupWindow {

    //声明一个控事件的view
    private View conentView;

    public interface OnChooseClickListener {
        /**
         * 选定指导方式返回接口
         *
         * @param type 指导方式编号
         * @param mode 指导方式名称
         */
        void onDleClickListener(int type,String mode);
    }

    private TextView tvOnline;
    private TextView tvScene;
    private TextView tvCancel;

    /**
     * Must be set through setOnChooseClickListener before a choice is tapped, since the click
     * handlers call it with no null check.
     */
    OnChooseClickListener chooseClickListener = null;

    /**
     * context must be an Activity, since it is cast to reach the window attributes.
     */
    public HelpModeWindow(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_help_mode, null);

        tvOnline = (TextView) conentView.findViewById(R.id.tv_online);
        tvScene = (TextView) conentView.findViewById(R.id.tv_scene);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);


        // Width is four fifths of the screen, e.g. 864 px on a 1080 px display; height wraps the
        // content.
        setContentView(conentView);
        DisplayMetrics dm = new DisplayMetrics();
        // 设置弹出窗体的宽
        this.setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 背景变暗
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // Dimmed at construction, not in showWindow; onDismiss sets the same captured LayoutParams
        // back to 1.
        lp.alpha = 0.6f;//设置屏幕透明度
        ((Activity) context).getWindow().setAttributes(lp);
        ColorDrawable dw = new ColorDrawable(0x00000000);   // 点击别处可取消窗口
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });

        //线上指导
        tvOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online reports type 0 and on-site type 1; the listener runs before the window is
                // dismissed.
                chooseClickListener.onDleClickListener(0,"线上指导");
                dismiss();
            }
        });
        //现场指导
        tvScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseClickListener.onDleClickListener(1,"现场指导");
                dismiss();
            }
        });
        //弹窗消失
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports nothing to the listener.
                dismiss();
            }
        });
    }

    public void setOnChooseClickListener(OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }

    public void showWindow(View parent) {
        // Shows centered on parent when hidden, and dismisses when already showing.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
