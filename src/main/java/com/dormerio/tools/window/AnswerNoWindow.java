/*
 * Centred popup showing an answer text with a close icon, sized to four fifths of the screen
 * width. The constructor dims the host activity to 0.6 alpha, and the dismiss listener restores
 * full alpha on the same LayoutParams. tvAnswer is found in the constructor, so setViewText works
 * both before and after showWindow toggles the popup into view.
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

public class AnswerNoWindow extends PopupWindow {

    private ImageView ivClose;
    private TextView tvAnswer;
    private ViewGroup parent;
    private View conentView;

    public AnswerNoWindow(final Context context) {
        Activity activity = (Activity) context;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_answer_no, null);
        tvAnswer= (TextView) conentView.findViewById(R.id.tv_answer);
        ivClose= (ImageView) conentView.findViewById(R.id.iv_close);
        setContentView(conentView);
        DisplayMetrics outMetrics=new DisplayMetrics();
        // Width comes from the display metrics in pixels and is scaled with integer math,
        // multiplying first: 1080 px gives 4320 / 5 = 864 px, and 1079 px gives 863.
        int width=context.getResources().getDisplayMetrics().widthPixels;
        //设置宽度
        this.setWidth(width*4/5);
        //设置高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体是可点击的
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        //刷新状态
        this.update();

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        // The fully transparent background keeps the popup from adding any tint of its own over
        // the dimmed activity.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    public void setViewText(String answer){
        tvAnswer.setText(answer);
    }
    public void showWindow() {
        // A second call while the popup is showing dismisses it instead of showing it again.
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }
}
