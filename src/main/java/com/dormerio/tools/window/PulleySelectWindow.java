/*
 * Copies each bean's text into a TextWheelAdapter so wheel indexes match list positions. On
 * confirm it reads the wheel's current item and looks the bean up again by that index to report
 * its id and text. The activity window is dimmed to 0.6 alpha at construction and set back to 1 in
 * onDismiss, so cancel, confirm and outside taps all undo the dimming.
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
import android.widget.PopupWindow;

import com.dormerio.app.R;
import com.dormerio.bean.PulleySelectBean;
import com.dormerio.tools.widget.wheel.TextWheelAdapter;
import com.dormerio.tools.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom wheel picker over the texts of a PulleySelectBean list, opened on the given position.
 * Confirm reports the position, id and text of the item under the wheel's middle.
 */
public class PulleySelectWindow extends PopupWindow {

    private ViewGroup parent;

    public PulleySelectWindow(final Context context, final List<PulleySelectBean> list, int position,
                              final OnChooseClickListener chooseClickListener) {
        final Activity activity = (Activity) context;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        View conentView = LayoutInflater.from(context).inflate(R.layout.window_pulley_select, null);
        final WheelView wvPulley = (WheelView) conentView.findViewById(R.id.wv_pulley);
        // Built in list order, because confirm relies on wheel index i being list item i.
        List<String> texts = new ArrayList<>();
        for (PulleySelectBean bean : list) {
            texts.add(bean.getText());
        }
        wvPulley.setViewAdapter(new TextWheelAdapter(context, texts));
        // Called after the adapter is set so the clamp uses the real count: a position past the
        // end selects the last item, and a negative one selects the first.
        wvPulley.setCurrentItem(position);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        conentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the window is still
                // showing and the activity is still dimmed.
                int item = wvPulley.getCurrentItem();
                // With the wheel at 2, it reports position 2 together with the id and text of
                // list.get(2).
                chooseClickListener.onDleClickListener(item, list.get(item).getId(), list.get(item).getText());
                dismiss();
            }
        });
    }

    public interface OnChooseClickListener {
        void onDleClickListener(int position, String id, String text);
    }

    public void showWindow() {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
