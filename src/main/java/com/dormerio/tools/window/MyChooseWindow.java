/*
 * A centred popup listing ChooseWindowBean.ListBean items through MyChooseAdapter under a settable
 * title. Tapping a row sends that item's id and name to the registered listener and dismisses; the
 * cancel button only dismisses. The activity is dimmed to 60% from construction until the dismiss
 * listener restores it.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.adapter.help.MyChooseAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.ChooseWindowBean;

import java.util.List;

/**
 * @Description: 选择
 */
public class MyChooseWindow extends PopupWindow {
    private View conentView;
    private TextView tvTitle, tvCancel;
    private ListView lvType;
    private ViewGroup parent;

    /**
     * Row taps call this without a null check, so register it via setOnChooseClickListener before
     * showing.
     */
    OnChooseClickListener chooseClickListener = null;

    public interface OnChooseClickListener {
        void onDleClickListener(String id, String content);
    }

    public void setOnChooseClickListener(OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }


    /**
     * The context must be an Activity; list is used both by the adapter and by the row click
     * handler.
     */
    public MyChooseWindow(final Context context, List<ChooseWindowBean.ListBean> list) {

        Activity activity = (Activity) context;
        parent = activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_complaint_type, null);
        tvTitle = (TextView) conentView.findViewById(R.id.tv_title);
        lvType = (ListView) conentView.findViewById(R.id.lv_type);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);

        MyChooseAdapter adapter = new MyChooseAdapter(context, list);
        lvType.setAdapter(adapter);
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
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });

        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used as an index into the same list given to the adapter,
                // and that item's id and name go to the listener.
                chooseClickListener.onDleClickListener(list.get(position).getId(), list.get(position).getName());
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Sets the heading above the list; call it before showWindow so it appears with the popup.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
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
