/*
 * Shows monitor entries as full-width rows with a cover image and a name. getView reuses recycled
 * rows through a ViewHolder kept in the tag and recomputes each row's height from the screen
 * width. Tapping a row's inner layout sends the entry's jump URL through StudyModel and opens
 * MonitorPlayActivity with the entry's video URL. Any binding exception becomes a toast.
 */
package com.dormerio.adapter.salesman.monitor;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.app.salesman.camera.MonitorPlayActivity;
import com.dormerio.bean.MonitorBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class MonitorAdapter extends BaseAdapter {

  private List<MonitorBean.ListBean> mData;
  private final LayoutInflater inflater;
  private Context mContext;

  public MonitorAdapter(Context context, List<MonitorBean.ListBean> data) {
    this.mData = data;
    this.inflater = LayoutInflater.from(context);
    this.mContext = context;
  }

  @Override public int getCount() {
    return mData == null ? 0 : mData.size();
  }

  @Override public MonitorBean.ListBean getItem(int position) {
    return mData.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_monitor, parent, false);
      convertView.setTag(new ViewHolder(convertView));
    }

    ViewHolder holder = (ViewHolder) convertView.getTag();
    try {
      DisplayMetrics dm = new DisplayMetrics();
      int width = mContext.getResources().getDisplayMetrics().widthPixels;
      // Height is 15dp plus the screen width less 30dp, scaled by 43/106; multiplying before the
      // integer division keeps precision. With width 1080 and dip2px giving 45 and 90:
      // (1080-90)*43/106 = 42570/106 = 401, so the height is 446.
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(width, DensityUtil.dip2px(mContext, 15f) + (width - DensityUtil.dip2px(mContext, 30f)) * 43 / 106);
      holder.llMain.setLayoutParams(params);
      holder.tvName.setText(getItem(position).getName());

      Glide.with(mContext).load(getItem(position).getImgUrl()).error(R.mipmap.img_waiting).into(holder.ivBg);
      // Set on every bind so that a recycled row's listener uses its current position and not the
      // one it showed before.
      holder.rlMain.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          getVideoUrlJump(getItem(position).getVideoUrlJump());
          mContext.startActivity(
              new Intent(mContext, MonitorPlayActivity.class).putExtra("videoUrl", getItem(position).getVideoUrl()));
        }
      });
    } catch (Exception e) {
      ToastUtils.show(mContext, "数据异常");
    }
    return convertView;
  }

  /**
   * Sends the jump URL through StudyModel; onResult does nothing with the result, so the play
   * screen opens without waiting for this call.
   */
  private void getVideoUrlJump(String videoUrlJump) {
    StudyModel.getVideoUrlJump(mContext, videoUrlJump, new IBase.CallBack() {
      @Override public void onResult(String result) {

      }
    });
  }

  static class ViewHolder {
    LinearLayout llMain;
    RelativeLayout rlMain;
    ImageView ivBg;
    TextView tvName;
    ImageView ivPlay;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
