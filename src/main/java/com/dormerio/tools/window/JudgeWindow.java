/*
 * A centred yes/no popup with a settable title and an optional price note that is added to the yes
 * label. Either button reports to the registered OnSelectListener and then dismisses; the activity
 * is dimmed to 60% while the popup exists and restored on dismiss. Call setTitle and setText
 * before showWindow so the text is in place when the popup appears.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;

/**
 * @Description: 判断
 */
public class JudgeWindow extends PopupWindow {
    private View conentView;
    private TextView tvTitle, tvText, tvNo;
    private LinearLayout llYes;
    private ViewGroup parent;

    /**
     * Both buttons call this without a null check, so set it through setOnSelectListener before
     * the popup is shown.
     */
    OnSelectListener selectListener = null;

    public interface OnSelectListener {
        /**
         * isYes is true for the yes button. label is "是" plus the current tvText, or "否" for no.
         */
        void onSelectListener(boolean isYes,String label);
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    /**
     * The context must be an Activity: its content root is the show anchor and its window is
     * dimmed.
     */
    public JudgeWindow(final Context context) {
        Activity activity = (Activity) context;
        parent = activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_judge, null);
        tvTitle = (TextView) conentView.findViewById(R.id.tv_title);
        llYes = (LinearLayout) conentView.findViewById(R.id.ll_yes);
        tvText = (TextView) conentView.findViewById(R.id.tv_text);
        tvNo = (TextView) conentView.findViewById(R.id.tv_no);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        DisplayMetrics dm = new DisplayMetrics();
        // 设置弹出窗体的宽
        this.setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        // The transparent background lets the layout's own shape define the visible dialog.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If setText was called with 12.5, label is "是（12.5元/样）". Otherwise tvText keeps
                // whatever text the layout gives it.
                selectListener.onSelectListener(true,"是"+tvText.getText().toString());
                dismiss();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no label is always the fixed "否", with no price note.
                selectListener.onSelectListener(false,"否");
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
    /**
     * Makes the note visible and wraps the amount in full-width brackets; Java's double-to-string
     * gives 12.0 for a whole amount, so 12 becomes "（12.0元/样）".
     */
    public void setText(double money) {
        tvText.setVisibility(View.VISIBLE);
        tvText.setText("（"+money+"元/样）");
    }

    /**
     * 显示popupWindow
     */
    public void showWindow() {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }
}
