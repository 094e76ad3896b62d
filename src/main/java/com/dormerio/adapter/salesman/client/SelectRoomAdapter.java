/*
 * Supplies a list widget with one row per room entry, showing each entry's name. getView inflates
 * item_select_room only when no recycled row is offered, and it keeps a ViewHolder in the row's
 * tag so each row's views are looked up once. It shows the bottom view on the last row only, and
 * binding errors become a toast instead of a crash.
 */
package com.dormerio.adapter.salesman.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.RoomBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class SelectRoomAdapter extends BaseAdapter {

  /**
   * Kept by reference as given; getCount treats null as an empty list.
   */
  private List<RoomBean.ListBeanX.ListBean> mData;
  private final LayoutInflater inflater;
  private Context mContext;

  public SelectRoomAdapter(Context context, List<RoomBean.ListBeanX.ListBean> data) {
    this.mData = data;
    this.inflater = LayoutInflater.from(context);
    this.mContext = context;
  }

  @Override public int getCount() {
    return mData == null ? 0 : mData.size();
  }

  @Override public RoomBean.ListBeanX.ListBean getItem(int position) {
    return mData.get(position);
  }

  /**
   * The position doubles as the id, so ids shift when entries are inserted or removed.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_select_room, parent, false);
      convertView.setTag(new ViewHolder(convertView));
    }

    ViewHolder holder = (ViewHolder) convertView.getTag();
    try {
      // Reset to GONE first because a recycled row may have been the last row before; with 3
      // rooms, only position 2 ends up showing it.
      holder.viewBottom.setVisibility(View.GONE);
      if (position == mData.size() - 1) {
        holder.viewBottom.setVisibility(View.VISIBLE);
      }
      holder.tvName.setText(getItem(position).getName());
    } catch (Exception e) {
      ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
    }
    return convertView;
  }

  static class ViewHolder {
    TextView tvName;
    View viewBottom;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
