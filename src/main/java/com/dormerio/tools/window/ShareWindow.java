/*
 * Wraps the sheet in a full-screen FrameLayout whose background is the given bitmap, with the
 * sheet pinned to the bottom. The two share entries only pass a boolean to the listener and leave
 * the window open. A tap on the picture area or on cancel dismisses the window. The activity is
 * not dimmed here; the bitmap itself covers it.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.dormerio.app.R;

/**
 * Share sheet over the given screenshot. WeChat friends reports true, WeChat moments false; the
 * caller closes the window. It shares the window_video_share layout, without its delete entry.
 */
public class ShareWindow extends PopupWindow {

    private ViewGroup parent;
    OnSelectListener selectListener = null;

    public ShareWindow(Context context, Bitmap bitmap) {
        parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        View sheet = LayoutInflater.from(context).inflate(R.layout.window_video_share, null);
        // GONE rather than INVISIBLE, so the sheet shrinks instead of leaving a blank row.
        sheet.findViewById(R.id.tv_delete).setVisibility(View.GONE);
        // The sheet consumes taps on its own empty areas, so they do not reach the frame's close
        // listener behind it.
        sheet.setClickable(true);
        FrameLayout conentView = new FrameLayout(context);
        // The bitmap is scaled to fill the whole frame.
        conentView.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        conentView.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Any tap outside the sheet lands on the frame and closes the window.
        conentView.setOnClickListener(close);
        sheet.findViewById(R.id.tv_cancel).setOnClickListener(close);
        sheet.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.onSelectListener(true);
            }
        });
        sheet.findViewById(R.id.tv_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.onSelectListener(false);
            }
        });
    }

    public interface OnSelectListener {
        void onSelectListener(boolean toFriends);
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void showWindow() {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
