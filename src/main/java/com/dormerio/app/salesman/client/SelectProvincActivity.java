/*
 * Lists the provinces fetched once in onCreate and, on a tap, opens AddSchoolActivity with the
 * chosen province's code and name. It returns no result and is not finished, so it stays beneath
 * the opened screen. A successful response appends its items to mList and then builds a fresh
 * adapter over that list.
 */
package com.dormerio.app.salesman.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.salesman.client.SelectProvincAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ClientProvinceBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectProvincActivity extends BaseActivity {

    TitleView title;
    ListView lvContent;

    private SelectProvincAdapter adapter;
    /**
     * Filled by the fetch; the item listener reads entries from it by position.
     */
    private List<ClientProvinceBean.ListBeanX.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_provinc);
        ButterKnife.bind(this);

        // The listener is attached before any adapter exists; taps can only arrive after the fetch
        // installs one, and each position indexes straight into mList.
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // city_code travels as provinceId and city_name as province.
                startActivity(new Intent(mContext, AddSchoolActivity.class)
                        .putExtra("provinceId", mList.get(position).getCity_code())
                        .putExtra("province", mList.get(position).getCity_name()));
            }
        });
        getClientProvince();
    }

    private void getClientProvince() {
        showProcessDialog("加载中...");
        StudyModel.getClientProvince(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    ClientProvinceBean bean = new Gson().fromJson(result, ClientProvinceBean.class);
                    if (bean.isOk()) {
                        // Items are appended without clearing mList first, and the adapter is
                        // created only here, once data has arrived.
                        mList.addAll(bean.getList().getList());
                        adapter = new SelectProvincAdapter(mContext, mList);
                        lvContent.setAdapter(adapter);
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // A parse failure or a missing nested list lands here as the generic error
                    // toast; the dialog has already been closed because DialogDimss runs first.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

}
