/*
 * Shows the saved addresses and, when started with the select extra, hands the tapped one back to
 * the caller as the result. The list is fetched again each time the screen resumes, so an address
 * added on the add screen appears on return. mList is given to the adapter once and is then
 * cleared and refilled in place, with notifyDataSetChanged telling the adapter to redraw.
 */
package com.dormerio.app.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.mall.MallAddressAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.AddressListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 * title
 * lv_address
 * tv_add
 **/

public class MallAddressManageActivity extends BaseActivity {
    TitleView title;
    ListView lvAddress;
    TextView tvAdd;

    private List<AddressListBean.ListBean> mList = new ArrayList<>();
    private MallAddressAdapter adapter;
    private boolean isSelect = false;//判断是否是返回选中数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_address_manage);
        ButterKnife.bind(this);
        isSelect = getIntent().getBooleanExtra("select", false);
        adapter = new MallAddressAdapter(mContext, mList);
        lvAddress.setAdapter(adapter);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Outside select mode a tap does nothing. In select mode the row's bean goes back
                // under the address extra with RESULT_OK, and the screen closes.
                if (isSelect) {//选择数据页面
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("address", mList.get(position));
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing and notifying before the request empties the visible list, so old rows are not
        // shown while the new ones load.
        mList.clear();
        adapter.notifyDataSetChanged();
        getAddressList();
    }

    /**
     * Unlike onResume, this does not notify the adapter before the request, so the list view is
     * redrawn only from the response callback.
     */
    public void setRefresh() {
        mList.clear();
        getAddressList();
    }

    /**
     * 获取地址列表
     */
    private void getAddressList() {
        // Each response replaces the list, so two requests in flight do not both add their rows. A not-ok
        // response leaves the list empty and shows no message.
        showProcessDialog("加载中...");
        StudyModel.getAddressList(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    AddressListBean bean = new Gson().fromJson(result, AddressListBean.class);
                    if (bean.isOk()) {
                        mList.clear();
                        mList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // mList may already have been cleared when parsing fails partway, so notifying
                    // keeps the view in step with it before the error toast.
                    adapter.notifyDataSetChanged();
                    ToastUtils.showT(mContext, mContext.getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Opens the add-address screen. Coming back runs onResume, which reloads the list.
     */
    public void onViewClicked() {
        MoveUtils.go(this, MallAddAddressActivity.class);
    }
}
