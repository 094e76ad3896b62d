/*
 * Shows the cities of the province whose ID arrives in the launching intent, and opens
 * AddSchoolActivity for the city the user taps. onCreate reads the province ID, sets the row click
 * handler and starts a single load. The load's callback parses the StudyModel JSON into
 * ClientProvinceBean, appends the cities to mList, and only then creates and attaches the adapter.
 * Tapping a row sends that city's code and name on, and this screen stays open.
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

//选择城市
public class SelectCityActivity extends BaseActivity {

    TitleView title;
    ListView lvContent;
    private String mProvinceId = "";
    /**
     * Stays null until the first successful reply, because the adapter is built inside the
     * callback and not in onCreate.
     */
    private SelectProvincAdapter adapter;
    private List<ClientProvinceBean.ListBeanX.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this);
        // getStringExtra gives null here if the intent has no "provinceId", replacing the empty
        // default.
        mProvinceId = getIntent().getStringExtra("provinceId");
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city code is passed under the key "cityId" and the city name under "city".
                startActivity(new Intent(mContext, AddSchoolActivity.class)
                        .putExtra("cityId", mList.get(position).getCity_code())
                        .putExtra("city", mList.get(position).getCity_name())
                );
            }
        });
        getClientCity();
    }

    //获取城市列表
    private void getClientCity() {
        showProcessDialog("加载中...");
        StudyModel.getClientCity(this, mProvinceId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    ClientProvinceBean bean = new Gson().fromJson(json, ClientProvinceBean.class);
                    if (bean.isOk()) {
                        // Items are appended without clearing the list first. Because the load
                        // runs once, from onCreate, the list holds exactly one reply.
                        mList.addAll(bean.getList().getList());
                        adapter = new SelectProvincAdapter(mContext, mList);
                        lvContent.setAdapter(adapter);
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any failure, including a reply without the nested list, ends here; no
                    // adapter is attached, so the list shows nothing.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
