/*
 * Shows a post's pictures in a grid from a list of strings that Glide loads as given, such as URLs
 * or paths. Each cell's holder is reused from the view's tag.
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

import java.util.List;

/**
 * 查看图片的适配器
 */
public class PictureDynamicAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<String> mData;

    private Context mContext;

    public PictureDynamicAdapter(Context context, List<String> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can be shown before the pictures are set.
        return mData == null ? 0 : mData.size();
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
        if (view == null) {
            view = inflater.inflate(R.layout.picture_grid_item, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }
        final ViewHolder finalHolder = (ViewHolder) view.getTag();
        // img_waiting serves both as the placeholder while loading and as the error image.
        // Starting a new request into the same view replaces any earlier one on a recycled cell.
        Glide.with(mContext).load(getItem(position)).placeholder(R.mipmap.img_waiting).error(R.mipmap.img_waiting).into(finalHolder.imageview);
        return view;
    }

    static class ViewHolder {
        SquareImageView imageview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
