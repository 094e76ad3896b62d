package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dormerio.app.R;

/**
 * First-run consent to the user agreement and privacy policy. Agreeing closes it and calls the
 * OnSelectListener (the caller stores the consent and starts the SDKs); declining closes the
 * host activity, so nothing is started and the window comes back on the next launch.
 */
public class ProtectGuideWindow extends PopupWindow {

    private ViewGroup parent;
    OnSelectListener selectListener = null;

    public ProtectGuideWindow(final Context context) {
        parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        View conentView = LayoutInflater.from(context).inflate(R.layout.window_protect_guide, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        conentView.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                selectListener.onSelectListener();
            }
        });
        conentView.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((Activity) context).finish();
            }
        });
    }

    public interface OnSelectListener {
        void onSelectListener();
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void showWindow() {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
