/*
 * Shows a grid of images taken from a list of file paths, one cell per path. A non-empty path is
 * loaded from the local file with Glide, which shows a fallback image if the load fails. An empty
 * string marks a slot that shows a fixed placeholder instead. Cells are reused through a
 * ViewHolder stored as the view tag.
 */
package com.dormerio.adapter.salesman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.tools.view.SquareImageView;

import java.io.File;
import java.util.List;

public class SignIconAdapter extends BaseAdapter {
	
	private List<String> mData;
	private final LayoutInflater inflater;
	private Context mContext;

	public SignIconAdapter(Context context, List<String> mData) {
		this.mData = mData;
		this.inflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	@Override	 
	public int getCount() {		
		return mData.size();
	}

	@Override
	public String getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sign_icon_item, parent,false);
			convertView.setTag(new ViewHolder(convertView));
		}
		
		ViewHolder holder = (ViewHolder) convertView.getTag();

		if (!getItem(position).equals("")){
			Glide.with(mContext).load(new File(getItem(position))).error(R.mipmap.img_waiting).into(holder.imageview);
		}else {
			// Glide.clear cancels any pending load into this recycled view, so an earlier load
			// that finishes late cannot overwrite the placeholder.
			Glide.clear(holder.imageview);
			holder.imageview.setImageResource(R.mipmap.salesman_icon_07);
		}

		return convertView;

	}

	static class ViewHolder {
		SquareImageView imageview;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
