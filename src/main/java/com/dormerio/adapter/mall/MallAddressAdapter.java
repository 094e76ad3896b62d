/*
 * Shows the user's shipping addresses in a list and wires each row's three actions: mark as
 * default, edit and delete. getView fills a recycled row through its ViewHolder and attaches click
 * listeners tied to that row's position. The default and delete actions send StudyModel requests,
 * and their callbacks parse the reply with Gson and, on success, ask the hosting
 * MallAddressManageActivity to reload. The adapter keeps the caller's list itself, not a copy, so
 * changes to that list appear once the host refreshes.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.mall.MallAddAddressActivity;
import com.dormerio.app.mall.MallAddressManageActivity;
import com.dormerio.bean.AddressListBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 商城地址管理  Adapter
 */

public class MallAddressAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Read by getCount and getItem on every call, so a null list fails on first use.
     */
    private List<AddressListBean.ListBean> mData;
    /**
     * Starts the edit screen and is also cast to MallAddressManageActivity in the request
     * callbacks, so it must be that activity for a successful reply to refresh the list.
     */
    private Context mContext;

    public MallAddressAdapter(Context context, List<AddressListBean.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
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
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no row to reuse; the holder is stored as the view's tag so
        // recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.help_address_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvName.setText(getItem(position).getShippingName());
        holder.tvPhone.setText(getItem(position).getShippingPhoneNum());
        holder.tvAddress.setText(getItem(position).getAdress());
        // Cleared first because a recycled row may still show the previous address's selected
        // state.
        holder.llDefault.setSelected(false);
        if (getItem(position).isShippingIsDefault())
            holder.llDefault.setSelected(true);
        // Listeners are set again on every call so the captured position matches the address the
        // row shows now.
        holder.llDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the marker of an address that is already the default sends no request.
                if (!getItem(position).isShippingIsDefault())
                    setDefaultMallAddress(getItem(position).getShippingAddrId());
            }
        });
        holder.llEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MallAddAddressActivity.class);
                Bundle bundle = new Bundle();
                // The edit screen receives the whole address bean under the key "address", so the
                // bean must be Serializable.
                bundle.putSerializable("address", getItem(position));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion waits for confirmation; the OK handler closes the dialog, then sends
                // the request for this row's address id.
                CallDialog dialog = new CallDialog(mContext);
                dialog.setMsg("确定删除地址?").setOKText("确定")
                        .setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                getDelMallAddress(position, getItem(position).getShippingAddrId());
                            }
                        });
                dialog.show();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        LinearLayout llDefault;
        LinearLayout llEditor;
        LinearLayout llDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置默认地址
     */
    private void setDefaultMallAddress(String addressId) {
        StudyModel.setDefaultMallAddress(mContext, addressId, new IBase.CallBack() {
            @Override
            public void onResult(String s) {
                try {
                    Result data = new Gson().fromJson(s, Result.class);
                    // On success the host's onResume is called directly to reload the list. A
                    // reply Gson cannot parse, or a host that is not a MallAddressManageActivity,
                    // ends in the catch and shows the generic error toast.
                    if (data.isOk()) {
                        ((MallAddressManageActivity) mContext).onResume();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 删除地址
     */
    private void getDelMallAddress(final int position, final String addressId) {
        StudyModel.getDelMallAddress(mContext, addressId, new IBase.CallBack() {
            @Override
            public void onResult(String s) {
                try {
                    Result data = new Gson().fromJson(s, Result.class);
                    if (data.isOk()) {
                        // If the deleted address is the one stored app-wide in MyApp, that id is
                        // reset to an empty string so it no longer points at a removed address.
                        if (MyApp.getInstance().getAddressId().equals(addressId))
                            MyApp.getInstance().setAddressId("");
                        ((MallAddressManageActivity) mContext).setRefresh();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
