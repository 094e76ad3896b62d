/*
 * Renders a feed of FindAllBean posts. Each row shows the poster's name and icon, the type and
 * category tags, a cover image, the title, a view count and a relative send time. getView reuses
 * recycled rows through a ViewHolder kept in the tag, and tapping the portrait opens
 * PersonalDetailsActivity for that post's user. An exception during binding stops the row's
 * binding at that point and shows a toast.
 */
package com.dormerio.adapter.science;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.FindAllBean;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class AcademicAdapter extends BaseAdapter {

  private List<FindAllBean> mData;
  private final LayoutInflater inflater;
  private Context mContext;

  public AcademicAdapter(Context context, List<FindAllBean> data) {
    this.mData = data;
    this.inflater = LayoutInflater.from(context);
    this.mContext = context;
  }

  /**
   * Requires a non-null list, since size() is called directly.
   */
  @Override public int getCount() {
    return mData.size();
  }

  @Override public FindAllBean getItem(int position) {
    return mData.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.academic_list_item, parent, false);
      convertView.setTag(new ViewHolder(convertView));
    }

    ViewHolder holder = (ViewHolder) convertView.getTag();
    try {
      holder.tvName.setText(getItem(position).getUserInfo().getUserName());

      // The name and icon both come from userInfo, so a null userInfo throws on the first line of
      // binding and skips the rest of the row.
      IconUtil.setUserIcon(mContext, getItem(position).getUserInfo().getUserPic(), holder.ivPortrait, 1);
      holder.tvType.setText("# " + getItem(position).getTypeInfo().getNewTypeName());

      Glide.with(mContext).load(getItem(position).getNewImagesUrl()).error(R.mipmap.zanwu).into(holder.ivCover);

      holder.tvTitle.setText(getItem(position).getNewName());
      // trim() on a null category throws into the catch, leaving the view count, the time and the
      // portrait listener unbound for this row.
      holder.tvCategory.setText("# " + getItem(position).getCateName().trim());
      holder.tvNumber.setText(getItem(position).getNewShowCount());

      // Buckets the value from TimeFormatUtil.getDate at 60, 3600, 86400, 604800 and 2592000: 150
      // gives "2分钟前", 7200 gives "2小时前", 1300000 gives "2 周前", and 2592000 or more falls back to
      // the raw create-time string.
      long time = TimeFormatUtil.getDate(mData.get(position).getSendCreate_time());
      if (time < 60) {
        holder.tvTime.setText("刚刚");
      } else if (time < 3600) {
        holder.tvTime.setText(time / 60 + "分钟前");
      } else if (time < 60 * 60 * 24) {
        holder.tvTime.setText(time / 3600 + "小时前");
      } else if (time < 60 * 60 * 24 * 7) {
        holder.tvTime.setText(time / (60 * 60 * 24) + "天前");
      } else if (time < 60 * 60 * 24 * 30) {
        holder.tvTime.setText(time / (60 * 60 * 24 * 7) + " 周前");
      } else {
        holder.tvTime.setText(mData.get(position).getSendCreate_time());
      }

      // The final position captured here selects whose user id is sent when the portrait is
      // tapped.
      holder.ivPortrait.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", getItem(position).getUserId()));
        }
      });
    } catch (Exception e) {
      ToastUtils.show(mContext, "数据异常");
    }
    return convertView;
  }

  static class ViewHolder {
    ImageView ivPortrait;
    TextView tvName;
    ImageView ivCard;
    TextView tvType;
    TextView tvTime;
    TextView tvTitle;
    TextView tvCategory;
    TextView tvNumber;
    ImageView ivCover;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
