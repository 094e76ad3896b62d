/*
 * Shows a centered list of complaint types and hands the tapped type's id and title to a listener.
 * The constructor binds the list to a ComplaintTypeAdapter and sizes the window to four fifths of
 * the screen width. It also dims the activity to 0.6 alpha until dismissal, and wires the item and
 * cancel clicks. Callers set the title and listener before calling showWindow with any view in the
 * target window.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.adapter.help.ComplaintTypeAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.ComplaintTypeBean;

import java.util.List;

public class ComplaintTypeWindow extends PopupWindow {

  private View conentView;
  OnChooseClickListener chooseClickListener = null;
  private TextView tvTitle, tvCancel;
  private ListView lvType;

  public ComplaintTypeWindow(final Context context, final List<ComplaintTypeBean.ListBean> list) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    conentView = inflater.inflate(R.layout.window_complaint_type, null);
    tvTitle = (TextView) conentView.findViewById(R.id.tv_title);
    lvType = (ListView) conentView.findViewById(R.id.lv_type);
    tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
    ComplaintTypeAdapter adapter = new ComplaintTypeAdapter(context, list);
    lvType.setAdapter(adapter);
    //这里是弹出框的大小，自定义
    this.setContentView(conentView);
    DisplayMetrics dm = new DisplayMetrics();
    int width = context.getResources().getDisplayMetrics().widthPixels;
    // Integer math: a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels, and the height
    // follows the content.
    this.setWidth(width * 4 / 5);
    this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    this.setFocusable(true);
    this.setOutsideTouchable(true);
    this.update();
    // The context must be an Activity, and this same attributes object is reused in the dismiss
    // listener to restore full opacity.
    final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
    lp.alpha = 0.6f;//设置透明度
    ((Activity) context).getWindow().setAttributes(lp);
    ColorDrawable cd = new ColorDrawable(0x000000);
    this.setBackgroundDrawable(cd);
    this.setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss() {
        lp.alpha = 1.0f;
        ((Activity) context).getWindow().setAttributes(lp);
      }
    });
    lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list passed to the constructor, the same list the adapter shows,
        // and the listener must already be set.
        chooseClickListener.onDleClickListener(list.get(position).getComplaintId(), list.get(position).getTitle());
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

  public void setTitleText(String str) {
    tvTitle.setText(str);
  }

  //点击监听
  public interface OnChooseClickListener {

    void onDleClickListener(String complaintId, String title);
  }

  //监听的方法
  public void setOnChooseClickListener(OnChooseClickListener chooseClickListener) {
    this.chooseClickListener = chooseClickListener;
  }

  public void showWindow(View view) {
    if (!this.isShowing()) {
      // The view only identifies which window to attach to; Gravity.CENTER places the popup in the
      // middle of that window, not next to the view.
      this.showAtLocation(view, Gravity.CENTER, 0, 0);
    } else {
      this.dismiss();
    }
  }

}
