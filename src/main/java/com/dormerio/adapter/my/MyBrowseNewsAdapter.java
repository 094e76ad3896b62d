/*
 * Binds browsed news entries to list rows and lets the user delete one. getView inflates or reuses
 * a row, fills it from the entry at that position, and wires a delete icon to a confirmation
 * dialog. Confirming calls setDeleteNews, which sends the request and updates mData when the reply
 * arrives. mData is the caller's own list, so removals show there too, and mContext must be a
 * MyBrowseActivity for the empty-list callback.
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
import com.dormerio.bean.MyBrowseNewsBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class MyBrowseNewsAdapter extends BaseAdapter {

	private Context mContext;
	private List<MyBrowseNewsBean.ListBean> mData;
	private final LayoutInflater inflater;

	/**
	 * Keeps the given list reference rather than a copy; getCount and getItem read it live, so it
	 * must not be null.
	 */
	public MyBrowseNewsAdapter(Context mContext, List<MyBrowseNewsBean.ListBean> mData) {
		this.mData = mData;
		inflater = LayoutInflater.from(mContext);
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public MyBrowseNewsBean.ListBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the index, so ids shift after a delete.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A null convertView means there is no recycled row. Storing the holder as the tag lets
		// reused rows skip the view lookups.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.mynews_list_item, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();

		// Any exception while binding, such as an entry without news info, is caught and shown as
		// a toast instead of crashing the list.
		try {

			Glide.with(mContext).load(getItem(position).getNewInfo().getNewImagesUrl()).error(R.mipmap.img_waiting).into(holder.ivPicture);
			holder.tvName.setText(getItem(position).getNewInfo().getNewName());
			holder.tvIntegral.setText("# " + getItem(position).getNewInfo().getCateName());
			holder.tvNum.setText(getItem(position).getNewInfo().getNewShowCount());
			// The listener is replaced on every bind, so a recycled row deletes the entry it
			// currently shows.
			holder.ivDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					final CallDialog dialog = new CallDialog(mContext);
					dialog.setOnOKListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// getItem(position) runs when OK is tapped, so it reads the id of
							// whatever entry is at that index then.
							setDeleteNews(position, getItem(position).getNewBrowseId());
							dialog.dismiss();

						}
					});
					dialog.show();

				}
			});

		}catch (Exception e){
			ToastUtils.show(mContext, "数据异常");
		}

		return convertView;
	}

	static class ViewHolder {
		ImageView ivPicture;
		TextView tvName;
		TextView tvIntegral;
		TextView tvNum;
		ImageView ivDelete;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Sends the delete for id. On success it removes the item that was at position when the delete
	 * was sent, and refreshes the list.
	 * When the list becomes empty, MyBrowseActivity shows its empty state.
	 */
	private void setDeleteNews(final int position, String id) {
		// Capturing the entry before the request lets the callback remove it by equality even if
		// indices shift before the reply.
		final MyBrowseNewsBean.ListBean item = getItem(position);
		StudyModel.setDeleteBrowseNews(mContext, id, new IBase.CallBack() {
			@Override
			public void onResult(String ret) {

				Result result;
				try {

					result = new Gson().fromJson(ret, Result.class);

					// A null or unparsable reply makes fromJson throw or return null, so
					// result.isOk() fails into the catch, which shows the generic error prompt.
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
