/*
 * A grid adapter in which every cell shows the same fixed placeholder image. The string list only
 * sets how many cells there are. Cells reuse a ViewHolder stored as the view tag.
 */
package com.dormerio.adapter.salesman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.view.SquareImageView;

import java.util.List;

public class SignImageAdapter extends BaseAdapter {
	
	private List<String> mData;
	private final LayoutInflater inflater;
	private Context mContext;

	public SignImageAdapter(Context context, List<String> mData) {
		this.mData = mData;
		this.inflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	@Override	 
	public int getCount() {		
		// With no list the grid still shows four cells. getView never reads mData, so a null list
		// does not fail there.
		return mData == null ?4 :mData.size();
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
		// Set on every bind, so recycled cells also show the placeholder.
		holder.imageview.setImageResource(R.mipmap.salesman_icon_07);

		return convertView;

	}

	static class ViewHolder {
		SquareImageView imageview;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
