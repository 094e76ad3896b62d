/*
 * Fills a picture grid from a list of strings. Each non-empty string is a local file path loaded
 * through Glide, and an empty string produces a cell showing the add_to_img image.
 */
package com.dormerio.adapter.social;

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

public class PictureAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<String> mData;

    private Context mContext;

    public PictureAdapter(Context context, List<String> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Cells are inflated only when not recycled, and the holder travels in the view's tag.
        if (view == null) {
            view = inflater.inflate(R.layout.picture_grid_item, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }
        final ViewHolder finalHolder = (ViewHolder) view.getTag();
        if (!getItem(position).equals("")) {
            // Non-empty entries are loaded as File objects, with img_waiting shown if loading
            // fails.
            Glide.with(mContext).load(new File(getItem(position))).error(R.mipmap.img_waiting).into(finalHolder.imageview);
        } else {
            // Clearing cancels any Glide request still attached to a recycled cell, so an earlier
            // photo cannot land on top of the add icon set next.
            Glide.clear(finalHolder.imageview);
            finalHolder.imageview.setImageResource(R.mipmap.add_to_img);
        }
        return view;
    }

    static class ViewHolder {
        SquareImageView imageview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
