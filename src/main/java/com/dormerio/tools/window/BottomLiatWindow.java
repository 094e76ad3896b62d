/*
 * Bottom popup that lists the entries of a BottomSelectBean and reports the tapped one. The
 * constructor fills the list through BottomListAdapter, dims the host activity to 0.6 alpha and
 * wires the item and cancel handlers; the dismiss listener restores full alpha. A tap sends the
 * entry's id and name to the listener set through setOnChooseClickListener and closes the popup.
 * showWindow toggles the popup at the bottom of the content view.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.adapter.window.BottomListAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.BottomSelectBean;

public class BottomLiatWindow extends PopupWindow {

    BottomSelectWindow.OnChooseClickListener chooseClickListener = null;
    private ViewGroup parent;
    private View conentView;
    private ListView lvData;
    private TextView tvCancel;

    /**
     * The item click handler keeps data, so the list it reads by position is the same one the
     * adapter was built from.
     */
    public BottomLiatWindow(final Context context, final BottomSelectBean data) {
        Activity activity = (Activity) context;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_list_select, null);
        lvData = (ListView) conentView.findViewById(R.id.lv_data);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        BottomListAdapter mAdapter = new BottomListAdapter(context, data.getDataList());
        lvData.setAdapter(mAdapter);
        setContentView(conentView);
        //设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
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
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setOnChooseClickListener must be called before any tap, since the listener is
                // called directly here. The entry id is passed first and the name second.
                chooseClickListener.onDleClickListener(data.getDataList().get(position).getId(), data.getDataList().get(position).getName());
                dismiss();
            }
        });
        // Cancel only dismisses the popup; no listener is called.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The stored listener is typed by BottomSelectWindow's interface, not by the nested
     * OnChooseClickListener declared below.
     */
    public void setOnChooseClickListener(BottomSelectWindow.OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }

    public void showWindow() {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface OnChooseClickListener {
        void onDleClickListener(String id, String value);
    }
}
