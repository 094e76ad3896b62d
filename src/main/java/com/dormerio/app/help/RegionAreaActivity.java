/*
 * The last step of a region picker: it lists the areas under the city_id it was given. Tapping an
 * area starts MallAddAddressActivity with the province, city and area codes and a combined text.
 * That text is the incoming text with the area name appended. The list is filled once, in the
 * callback of StudyModel.getRegionList.
 */
package com.dormerio.app.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.help.RegionAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.mall.MallAddAddressActivity;
import com.dormerio.bean.RegionBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 地区列表页面
 */

public class RegionAreaActivity extends BaseActivity {

    TitleView title;
    ListView lvRegion;

    private RegionAdapter adapter;
    /**
     * Holds the names joined by the earlier steps; each step appends one more name.
     */
    private String regionText = "";
    private String provinId = "";
    /**
     * This is the code sent to getRegionList, so it decides which areas are listed.
     */
    private String cityId = "";
    private List<RegionBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_provin);
        ButterKnife.bind(this);
        regionText = getIntent().getStringExtra("text");
        provinId = getIntent().getStringExtra("provin_id");
        cityId = getIntent().getStringExtra("city_id");

        lvRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent carries the provin_id and city_id from earlier steps and adds the
                // tapped area's code as area_id.
                Intent intent = new Intent();
                intent.putExtra("provin_id", provinId);
                intent.putExtra("city_id", cityId);
                intent.putExtra("area_id", mList.get(position).getCity_code());
                // Names are joined without a separator: an incoming "PC" plus area "A" gives
                // "PCA".
                intent.putExtra("text", regionText + mList.get(position).getCity_name());
                // The address screen is started as a new activity instead of returning a result,
                // so this screen stays on the back stack.
                intent.setClass(mContext, MallAddAddressActivity.class);
                startActivity(intent);
            }
        });

        getRegionList();
    }

    /**
     * 获取区域列表
     */
    private void getRegionList() {
        showProcessDialog("加载中...");
        StudyModel.getRegionList(this, cityId, new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    RegionBean mBean = gson.fromJson(str, RegionBean.class);
                    // The parsed entries are appended to the list first, and the adapter is only
                    // attached when isOk is true.
                    mList.addAll(mBean.getList());
                    if (mBean.isOk()) {
                        adapter = new RegionAdapter(RegionAreaActivity.this, mList);
                        lvRegion.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    // A parse failure or any other exception here shows the generic error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
