/*
 * The middle step of a region picker: it lists the cities under the provin_id it was given.
 * Tapping a city opens RegionAreaActivity with the same provin_id and tag, the city's code as
 * city_id, and the text with the city name appended. The list is filled from the
 * StudyModel.getRegionList callback.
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

public class RegionCityActivity extends BaseActivity {

    TitleView title;
    ListView lvRegion;

    private RegionAdapter adapter;
    private String regionText = "";
    private String provinId = "";
    private List<RegionBean.ListBean> mList = new ArrayList<>();
    /**
     * Read from the tag extra, defaulting to false, and passed on to the next step unchanged.
     */
    private boolean mTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_provin);
        ButterKnife.bind(this);
        mTag = getIntent().getBooleanExtra("tag", false);
        regionText = getIntent().getStringExtra("text");
        provinId = getIntent().getStringExtra("provin_id");

        lvRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For an incoming text "P" and city "C", the next step receives "PC", with the
                // city's code as city_id.
                startActivity(new Intent(RegionCityActivity.this,RegionAreaActivity.class)
                .putExtra("tag",mTag)
                .putExtra("provin_id",provinId)
                .putExtra("city_id",mList.get(position).getCity_code())
                .putExtra("text",regionText + mList.get(position).getCity_name()));
            }
        });

        getRegionList();
    }

    /**
     * 获取区域列表
     */
    private void getRegionList() {
        showProcessDialog("加载中...");
        // The province code received from the first step selects which cities the request returns.
        StudyModel.getRegionList(this, provinId, new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    RegionBean mBean = gson.fromJson(str, RegionBean.class);
                    // Entries are added before isOk is checked, but the adapter is only attached
                    // on an ok reply.
                    mList.addAll(mBean.getList());
                    if (mBean.isOk()) {
                        adapter = new RegionAdapter(RegionCityActivity.this, mList);
                        lvRegion.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or binding shows the generic error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
