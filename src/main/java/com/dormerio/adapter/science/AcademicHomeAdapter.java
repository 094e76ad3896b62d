/*
 * Renders FindAllBean posts as home-feed rows showing the poster name, cover, title, category,
 * view count and reward. It inflates academic_home_list_item only when no recycled row is given
 * and reuses the ViewHolder kept in the row's tag. Null user info and a null category show as
 * empty text instead of throwing, and any other binding exception becomes a toast.
 */
package com.dormerio.adapter.science;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.FindAllBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class AcademicHomeAdapter extends BaseAdapter {

  private List<FindAllBean> mData;
  private final LayoutInflater inflater;
  private Context mContext;

  public AcademicHomeAdapter(Context context, List<FindAllBean> data) {
    this.mData = data;
    this.inflater = LayoutInflater.from(context);
    this.mContext = context;
  }

  @Override public int getCount() {
    return mData == null ? 0 : mData.size();
  }

  @Override public FindAllBean getItem(int position) {
    return mData.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * position need not be final here because no listener captures it.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.academic_home_list_item, parent, false);
      convertView.setTag(new ViewHolder(convertView));
    }

    ViewHolder holder = (ViewHolder) convertView.getTag();
    try {
      // If userInfo is null, the name is cleared so a recycled row does not keep the old one.
      holder.tvName.setText(getItem(position).getUserInfo() == null ? ""
          : getItem(position).getUserInfo().getUserName());
      // Glide shows zanwu when loading the cover fails.
      Glide.with(mContext).load(getItem(position).getNewImagesUrl()).error(R.mipmap.zanwu).into(holder.ivCover);
      holder.tvTitle.setText(getItem(position).getNewName());
      // A null cateName clears the category so tvNumber and tvReward below are still bound.
      holder.tvCategory.setText(getItem(position).getCateName() == null ? ""
          : "# " + getItem(position).getCateName().trim());
      holder.tvNumber.setText("浏览 " + getItem(position).getNewShowCount());
      holder.tvReward.setText(getItem(position).getReward());
    } catch (Exception e) {
      // An exception stops binding at the failing line, so the fields after it keep whatever a
      // recycled row showed before.
      ToastUtils.show(mContext, "数据异常");
    }
    return convertView;
  }

  static class ViewHolder {
    TextView tvName;
    TextView tvTitle;
    TextView tvCategory;
    TextView tvNumber;
    TextView tvReward;
    ImageView ivCover;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
