/*
 * Supplies wheel rows from a list of strings, with one inflated text row per entry. getItemsCount
 * sizes the wheel from the list. getItem builds or reuses a row view whose ViewHolder, bound
 * through ButterKnife, holds the text view to fill.
 */
package com.dormerio.tools.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

import java.util.List;

/**
 * The text adapter class. Contains a list of texts. The adapter can be used for wheels
 */
public class TextWheelAdapter implements WheelViewAdapter {
    private Context mContext;
    private List<String> mData;
    private final LayoutInflater inflater;

    public TextWheelAdapter(Context context, List<String> data) {
        this.mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as zero items, so the wheel shows nothing instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the view's tag only when no view is
        // offered for reuse; a reused view already carries that holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.complaint_type_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvText.setText(mData.get(index));
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    static class ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
