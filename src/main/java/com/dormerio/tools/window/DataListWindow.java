/*
 * Shows a centered, scrollable list of SiftListBean choices with the current one marked, and
 * reports the tapped item's id and name through OnChooseListener. Dimming happens in showWindow
 * rather than in the constructor, and the dismiss listener restores full opacity. setnewlist swaps
 * in a new list after construction and keeps the same marked id.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dormerio.adapter.experiment.SiftAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.SiftListBean;
import com.dormerio.tools.view.MyPopupWindow;

import java.util.List;

public class DataListWindow extends MyPopupWindow {

  private View conentView;
  OnChooseListener chooseListener = null;
  private ListView lvSift;
  private SiftAdapter adapter;
  private ViewGroup parent;
  private List<SiftListBean> mlist;
  private String mid;
  private LinearLayout llMain;
  private Activity activity;

  public DataListWindow(final Context context, final List<SiftListBean> list, String id) {
    super(context);
    // The context must be an Activity; it is kept so showWindow can dim its window, and its
    // content view serves as the anchor.
    activity = (Activity) context;
    parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    conentView = inflater.inflate(R.layout.window_sift_list, null);
    llMain = (LinearLayout) conentView.findViewById(R.id.ll_main);
    lvSift = (ListView) conentView.findViewById(R.id.lv_sift);

    mid = id;
    mlist = list;
    adapter = new SiftAdapter(context, mlist);
    // mid is the id the adapter marks as selected; it is fixed at construction and reused by
    // setnewlist.
    adapter.setSelectId(mid);
    lvSift.setAdapter(adapter);

    //这里是弹出框的大小，自定义
    this.setContentView(conentView);
    DisplayMetrics dm = new DisplayMetrics();
    dm = context.getResources().getDisplayMetrics();
    int height = dm.heightPixels;
    int width = dm.widthPixels;
    this.setWidth(width * 3 / 4);
    // Integer math: a 1080 by 1920 screen gives 1080 * 3 / 4 = 810 pixels wide and 1920 * 2 / 3 =
    // 1280 pixels tall.
    this.setHeight(height * 2 / 3);
    this.setFocusable(true);
    this.setOutsideTouchable(true);
    this.update();
    // showWindow dims the activity window on each showing. Only the dismiss listener restores alpha 1.0.
    final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
    ColorDrawable cd = new ColorDrawable(0x000000);
    this.setBackgroundDrawable(cd);
    this.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        lp.alpha = 1.0f;
        ((Activity) context).getWindow().setAttributes(lp);
      }
    });
    lvSift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This reads from mlist, so after setnewlist the position maps into the new list, and the
        // listener must be set first.
        chooseListener.onCallback(mlist.get(position).getId(), mlist.get(position).getName());
        dismiss();
      }
    });
    // Taps that reach the root layout close the window without reporting a choice.
    llMain.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  //更新数据
  public void setnewlist(List<SiftListBean> list2) {
    mlist = list2;
    // A fresh adapter is built instead of notifying the old one, because the old adapter was
    // created with the previous list reference.
    if (adapter != null) {
      adapter = new SiftAdapter(lvSift.getContext(), mlist);
      adapter.setSelectId(mid);
      lvSift.setAdapter(adapter);
    }
  }

  //点击监听
  public interface OnChooseListener {

    void onCallback(String id, String name);
  }

  //监听的方法
  public void setOnChooseListener(OnChooseListener chooseListener) {
    this.chooseListener = chooseListener;
  }

  public void showWindow() {
    if (!this.isShowing()) {
      WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
      lp.alpha = 0.6f;//设置透明度
      activity.getWindow().setAttributes(lp);
      this.showAtLocation(parent, Gravity.CENTER, 0, 0);
    } else {
      this.dismiss();
    }
  }

}
