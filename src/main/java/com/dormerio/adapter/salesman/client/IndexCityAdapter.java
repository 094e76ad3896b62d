/*
 * Shows a RecyclerView list of cities, each row with a city name and an index letter taken from
 * getEn. onBindViewHolder shows the letter only on the first row of each run of equal letters, so
 * the list must already be grouped by letter to get one header per group. Clicks are passed to an
 * optional OnItemClickListener along with the row's position.
 */
package com.dormerio.adapter.salesman.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.bean.ClientProvinceBean;

import java.util.List;

/**
 * Description:选择城市-适配器
 */

public class IndexCityAdapter extends RecyclerView.Adapter {

    private List<ClientProvinceBean.ListBeanX.ListBean> cities;
    private OnItemClickListener mOnItemClickListener;

    public IndexCityAdapter(List<ClientProvinceBean.ListBeanX.ListBean> cities) {
        this.cities = cities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_index_city, null);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ClientProvinceBean.ListBeanX.ListBean city = cities.get(position);

        MyHolder holder1 = (MyHolder) holder;

        //IndexView显示是否显示
        if (position != 0 && city.getEn().equals(cities.get(position - 1).getEn())) {
            // This row has the same letter as the row before it. Example: letters A, A, B give
            // headers on rows 0 and 2 only; position 0 never reaches this branch, so it always
            // shows its letter.
            holder1.tv_index.setVisibility(View.GONE);
        } else {
            holder1.tv_index.setVisibility(View.VISIBLE);
            holder1.tv_index.setText(city.getEn());
        }

        //设置资料
        holder1.tv_name.setText(city.getCity_name());

        //设置点击事件
        if (mOnItemClickListener != null) {
            // The click handler is attached only when a row is bound, so rows bound before
            // setOnItemClickListener is called get no handler until they are bound again.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_index;
        TextView tv_name;

        public MyHolder(View itemView) {
            super(itemView);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
