/*
 * Lists shipping addresses and marks the chosen one as selected. The chosen address is any whose
 * shipping id equals the address id held by MyApp. When MyApp holds no id, the address flagged as
 * the default is marked instead. Row views are reused through a ViewHolder stored in the view's
 * tag.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.AddressListBean;
import com.dormerio.common.MyApp;

import java.util.List;

public class ProductAdressAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;
    private List<AddressListBean.ListBean> mData;

    public ProductAdressAdapter(Context context, List<AddressListBean.ListBean> Data) {
        this.mData = Data;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }
    @Override
    public AddressListBean.ListBean getItem(int position) {
        return mData.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.product_adress_item, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvAddress.setText(getItem(position).getAdress());
        // Cleared before the checks because a recycled row keeps the selected state of whatever
        // address it showed before.
        holder.llAddress.setSelected(false);
        String addressId = MyApp.getInstance().getAddressId();
        // TextUtils.isEmpty treats both a null id and an empty id as no choice, so the default
        // address is highlighted. Once an id is stored, only rows whose shipping id matches it are
        // highlighted, even if another row is flagged as the default.
        if (TextUtils.isEmpty(addressId)){
            if (getItem(position).isShippingIsDefault()){
                holder.llAddress.setSelected(true);
            }
        }else {
            if (addressId.equals(getItem(position).getShippingAddrId())){
                holder.llAddress.setSelected(true);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.ll_address)
        LinearLayout llAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
