/*
 * Centred popup showing an answer text and an integral value with a close icon, four fifths of the
 * screen wide. Building it dims the host activity to 0.6 alpha, and the dismiss listener sets the
 * shared LayoutParams back to full alpha. setViewText fills both texts, and showWindow toggles the
 * popup.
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

public class AnswerYesWindow extends PopupWindow {

    private ImageView ivClose;
    private TextView tvAnswer;
    private TextView tvIntegral;
    private ViewGroup parent;
    private View conentView;

    /**
     * Requires an Activity context, which is cast to get the anchor content view and the window
     * attributes.
     */
    public AnswerYesWindow(final Context context) {
        Activity activity = (Activity) context;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_answer_yes, null);
        tvAnswer= (TextView) conentView.findViewById(R.id.tv_answer);
        tvIntegral= (TextView) conentView.findViewById(R.id.tv_integral);
        ivClose= (ImageView) conentView.findViewById(R.id.iv_close);
        setContentView(conentView);
        DisplayMetrics outMetrics=new DisplayMetrics();
        // The integer width math multiplies before dividing; for example, 720 px gives 2880 / 5 =
        // 576 px for the popup.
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
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        // The close icon is the only control inside the popup. With focus, outside touch and a
        // background all set, touches outside can also end it, and both paths go through the
        // dismiss listener.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    public void setViewText(String answer,String integral){
        tvAnswer.setText(answer);
        tvIntegral.setText(integral);
    }
    public void showWindow() {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }
}
