/*
 * Shows a full-size dropdown list of SiftListBean entries and reports the tapped entry's id and
 * name to an OnChooseListener, then closes itself. The constructor does all the setup: it inflates
 * the layout, hands the list and the preselected id to a SiftAdapter, and wires two ways to close,
 * an item tap and a tap on the root layout. The caller sets the listener first, then calls
 * showWindow with an anchor view. The same showWindow call closes the window if it is already
 * open.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dormerio.adapter.experiment.SiftAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.SiftListBean;
import com.dormerio.tools.view.MyPopupWindow;

import java.util.List;

public class SiftListWindow extends MyPopupWindow {

    private ViewGroup parent;
    private View conentView;
    private ListView lvSift;
    private LinearLayout llMain;


    public SiftListWindow(final Context context, final List<SiftListBean> list, String selectId) {
        super(context);
        parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null root, so its root layout_ params are not applied; the
        // window size comes from setWidth and setHeight below.
        conentView = inflater.inflate(R.layout.window_sift_list, null);
        llMain = (LinearLayout) conentView.findViewById(R.id.ll_main);
        lvSift = (ListView) conentView.findViewById(R.id.lv_sift);

        // selectId reaches the adapter only here, and the adapter is not kept in a field, so
        // nothing in this class changes the preselection afterwards.
        SiftAdapter adapter=new SiftAdapter(context,list);
        adapter.setSelectId(selectId);
        lvSift.setAdapter(adapter);

        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        lvSift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // position indexes the same list given to the adapter. A listener must be set
                // before the first tap.
                chooseListener.onCallback(list.get(position).getId(),list.get(position).getName());
                dismiss();
            }
        });

        // A tap on ll_main closes the window without calling the listener, so this path reports no
        // choice to the caller.
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //监听的声明，自定义接口
    OnChooseListener chooseListener = null;

    public void setOnChooseListener(OnChooseListener l) {
        chooseListener = l;
    }

    public interface OnChooseListener {
        public void onCallback(String id,String title);
    }

    /**
     * Toggles visibility: the first call drops the window below v, and a second call while it is
     * showing dismisses it.
     */
    public void showWindow(View v){
        if(!this.isShowing()){
            this.showAsDropDown(v);
        }else {
            this.dismiss();
        }
    }
}
