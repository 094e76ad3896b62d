/*
 * Shows a list of label strings, each as a text view with a background colour picked by its
 * position, for use with the flowtag widget through BaseXAdapter. The holder finds its view with
 * findViewById rather than through a binder, and isSelectedPosition returns false for every
 * position.
 */
package com.dormerio.adapter.live;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.tools.widget.flowtag.OnInitSelectedPosition;

import java.util.List;

public class LiveLabelAdapter extends BaseXAdapter<String> implements OnInitSelectedPosition {

    /**
     * Kept here as well as passed to the superclass; getView reads labels from this reference.
     */
    private final List<String> mData;

    public LiveLabelAdapter(Context context, List<String> mData) {
        super(mData, context);
        this.mData = mData;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_live_label, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The eight cases use four colours in mirrored order, so colours run forward then back.
        // Positions 2 and 5 share a colour, and position 10 gives 10 % 8 = 2, the same colour as
        // position 2.
        switch (position % 8) {
            case 0:
                holder.textView.setBackgroundColor(Color.parseColor("#4ed4b1"));
                break;
            case 1:
                holder.textView.setBackgroundColor(Color.parseColor("#febb7c"));
                break;
            case 2:
                holder.textView.setBackgroundColor(Color.parseColor("#f18b82"));
                break;
            case 3:
                holder.textView.setBackgroundColor(Color.parseColor("#80c3fe"));
                break;
            case 4:
                holder.textView.setBackgroundColor(Color.parseColor("#80c3fe"));
                break;
            case 5:
                holder.textView.setBackgroundColor(Color.parseColor("#f18b82"));
                break;
            case 6:
                holder.textView.setBackgroundColor(Color.parseColor("#febb7c"));
                break;
            case 7:
                holder.textView.setBackgroundColor(Color.parseColor("#4ed4b1"));
                break;
        }
        // Set after the colour on every call, so a recycled row never keeps an earlier label.
        holder.textView.setText(mData.get(position));
        return convertView;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }

    /**
     * getView relies on item_live_label having a TextView with id tv_text.
     */
    static class ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.tv_text);
        }
    }

}
