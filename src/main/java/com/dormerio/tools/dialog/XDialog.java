/*
 * A generic dialog that empties the window's decor view and inflates any layout resource straight
 * into it on a transparent background, so that layout replaces the usual dialog frame. Callers
 * then reach child views by id through setText and setOnClickListener, or take the whole
 * container, and adjust the window's gravity and size.
 */
package com.dormerio.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dormerio.app.R;

public class XDialog extends Dialog {
    private final Context mContext;
    private final ViewGroup decorView;
    private final Window window;

    public XDialog(Context context, int resId) {
        super(context, R.style.MyProgressDialog);
        mContext = context;
        window = getWindow();
        decorView = (ViewGroup) window.getDecorView();
        // Clearing the decor's default children first makes the inflated layout its only content;
        // this class does not call setContentView.
        decorView.removeAllViews();
        decorView.setBackgroundColor(Color.TRANSPARENT);
        LayoutInflater.from(mContext).inflate(resId, decorView, true);
    }

    /**
     * A missing id leads to a NullPointerException, and a view that is not a TextView to a
     * ClassCastException.
     */
    public void setText(int viewId, String msg) {
        ((TextView) decorView.findViewById(viewId)).setText(msg);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        decorView.findViewById(viewId).setOnClickListener(listener);
    }

    public ViewGroup getContainer() {
        return decorView;
    }

    public void setGravity(int gravity) {
        window.setGravity(gravity);
    }

    /**
     * Takes pixel sizes or WindowManager.LayoutParams constants such as WRAP_CONTENT;
     * setAttributes applies them to the window.
     */
    public void setWidthAndHeight(int width, int height) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width;
        attributes.height = height;
        window.setAttributes(attributes);
    }
}
