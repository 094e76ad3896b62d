/*
 * Lists regions for selection, one TextView per row showing the item's city name. Rows are
 * recycled through a ViewHolder stored in the view's tag, and item ids are plain positions.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.RegionBean;

import java.util.List;

/*
   选择地区 适配器
 */
public class RegionAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater inflater;
    private List<RegionBean.ListBean> mData;

    public RegionAdapter(Context context, List<RegionBean.ListBean> data) {

        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;

    }


    @Override
    public int getCount() {
        // Reads the list passed to the constructor directly, so that list must not be null.
        return mData.size();
    }

    @Override
    public RegionBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only a freshly inflated row gets a new holder; a recycled row reuses the one in its tag,
        // and its text is overwritten on every bind.
        if (view == null) {
            view = inflater.inflate(R.layout.region_list_item, parent, false);
            view.setTag(new ViewHolder(view));
        }
        final ViewHolder holder = (ViewHolder) view.getTag();

        holder.tvName.setText(getItem(position).getCity_name());
        return view;
    }


    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
