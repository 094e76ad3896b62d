/*
 * Binds browsed product entries to list rows and lets the user delete one. getView inflates or
 * reuses a row, shows icon, name and a price prefixed with the yuan sign, and wires a delete icon
 * to a confirmation dialog. Confirming calls setDeletePro, which sends the request and edits mData
 * when the reply arrives. mData is the caller's own list, so removals show there too, and mContext
 * must be a MyBrowseActivity.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.my.MyBrowseActivity;
import com.dormerio.bean.MyBrowseProBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class MyBrowseProAdapter extends BaseAdapter {

	private Context mContext;
	private List<MyBrowseProBean.ListBean> mData;
	private final LayoutInflater inflater;

	/**
	 * Keeps the given list reference rather than a copy; it must not be null, since getCount reads
	 * its size.
	 */
	public MyBrowseProAdapter(Context mContext, List<MyBrowseProBean.ListBean> mData) {
		this.mData = mData;
		inflater = LayoutInflater.from(mContext);
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public MyBrowseProBean.ListBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the index, so it changes for later rows after a delete.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// The holder is stored as the tag so recycled rows reuse their looked-up views.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.mypro_list_item, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();

		// Missing product info or any other binding exception becomes a toast rather than a crash.
		try {

			Glide.with(mContext).load(getItem(position).getProInfo().getIcon()).error(R.mipmap.img_waiting).into(holder.ivPicture);
			holder.tvName.setText(getItem(position).getProInfo().getProductName());
			holder.tvIntegral.setText("￥" + getItem(position).getProInfo().getPrice());
			holder.ivDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					final CallDialog dialog = new CallDialog(mContext);
					dialog.setOnOKListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// The delete id comes from getCommodityBrowingHistory, read when OK is
							// tapped.
							setDeletePro(position, getItem(position).getCommodityBrowingHistory());
							dialog.dismiss();

						}
					});
					dialog.show();

				}
			});

		} catch (Exception e) {
			ToastUtils.show(mContext, "数据异常");
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView ivPicture;
		TextView tvName;
		TextView tvIntegral;
		ImageView ivDelete;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Sends the delete for id. On success it removes the row at position from mData, refreshes, and tells
	 * MyBrowseActivity when nothing is left.
	 */
	private void setDeletePro(final int position, final String id) {

		// The entry itself is held so the reply removes that object by equality, not whatever sits
		// at position when the reply arrives.
		final MyBrowseProBean.ListBean item = getItem(position);
		StudyModel.setDeleteBrowsePro(mContext, id, new IBase.CallBack() {
			@Override
			public void onResult(String ret) {

				Result result;
				try {

					// A null or malformed reply leads to an exception here or at isOk(), and the
					// catch shows the generic error prompt.
					result = new Gson().fromJson(ret, Result.class);

					if (result.isOk()) {

						mData.remove(item);
						notifyDataSetChanged();
						if (mData.size() == 0) {

							((MyBrowseActivity) mContext).setNoData();
						}

					} else {
						ToastUtils.showT(mContext, result.getMsg());
					}

				} catch (Exception e) {

					ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
				}
			}
		});
	}
}
