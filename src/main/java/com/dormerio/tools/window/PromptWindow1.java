/*
 * Builds a full-screen PopupWindow from the inflated layout. It dims the activity window at
 * construction and sets full opacity back in the dismiss listener, so any dismissal undoes the
 * dimming. Callers construct it, optionally set the picture with setImageIcon, then call
 * showWindow.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dormerio.app.R;

/**
 * Full-screen prompt picture over the dimmed activity; tapping the picture or the close icon
 * closes it. It shares the window_answer_enter layout.
 */
public class PromptWindow1 extends PopupWindow {

    private ViewGroup parent;
    private ImageView image;

    public PromptWindow1(final Context context) {
        final Activity activity = (Activity) context;
        // Kept as the anchor that showWindow passes to showAtLocation.
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        View conentView = LayoutInflater.from(context).inflate(R.layout.window_answer_enter, null);
        image = (ImageView) conentView.findViewById(com.like.view.R.id.image);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background drawable lets the popup dismiss on back presses and outside
        // touches.
        setBackgroundDrawable(new ColorDrawable(0));
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The activity dims as soon as this is constructed, and only onDismiss sets alpha back to
        // 1.
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Writes the same captured LayoutParams object back with alpha 1.
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        image.setOnClickListener(close);
        conentView.findViewById(R.id.iv_close).setOnClickListener(close);
    }

    public void setImageIcon(int res) {
        image.setImageResource(res);
    }

    public void showWindow() {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
