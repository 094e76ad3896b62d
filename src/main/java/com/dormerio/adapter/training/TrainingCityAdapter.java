/*
 * Fills a list of city names and marks the rows whose item reports that it is chosen. getView
 * reuses a recycled row through its ViewHolder, sets the city name, and sets the text view's
 * selected state from the item, so the layout can style chosen cities differently.
 */
package com.dormerio.adapter.training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.TrainingCityBean;

import java.util.List;

public class TrainingCityAdapter extends BaseAdapter {

    private List<TrainingCityBean.ListBean.CityListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public TrainingCityAdapter(Context context, List<TrainingCityBean.ListBean.CityListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list must be set before the adapter is attached.
        return mData.size();
    }

    @Override
    public TrainingCityBean.ListBean.CityListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.open_city_item, viewGroup, false);
            // The holder is kept as the view's tag so recycled rows skip the lookup.
            view.setTag(new TrainingCityAdapter.ViewHolder(view));
        }
        TrainingCityAdapter.ViewHolder holder = (TrainingCityAdapter.ViewHolder) view.getTag();
        holder.textView.setText(getItem(i).getCity_name());
        // Resetting to unselected first is needed because a recycled row may still be selected
        // from the city it showed before.
        holder.textView.setSelected(false);
        if (getItem(i).isChoose()) {
            holder.textView.setSelected(true);
        }
        return view;
    }

    static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
