/*
 * The first step of a region picker: it loads regions with the fixed code "0" and lists them.
 * Tapping one opens RegionCityActivity with that entry's code as provin_id, its name as the
 * starting text, and the tag extra passed through. Later steps each query with the code picked at
 * the step before, so the picked codes travel forward through intent extras.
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

public class RegionProvinActivity extends BaseActivity {

    TitleView title;
    ListView lvRegion;

    private RegionAdapter adapter;
    private List<RegionBean.ListBean> mList = new ArrayList<>();
    private boolean mTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_provin);
        ButterKnife.bind(this);
        // The tag defaults to false when the caller omits it, and it is only forwarded.
        mTag = getIntent().getBooleanExtra("tag", false);

        lvRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(RegionProvinActivity.this, RegionCityActivity.class)
                        .putExtra("tag", mTag)
                        .putExtra("provin_id", mList.get(position).getCity_code())
                        .putExtra("text", mList.get(position).getCity_name()));
            }
        });

        getRegionList();
    }

    /**
     * 获取区域列表
     */
    private void getRegionList() {
        showProcessDialog("加载中...");
        // Unlike the later steps, the code here is fixed rather than taken from an extra.
        StudyModel.getRegionList(this, "0", new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    RegionBean mBean = gson.fromJson(str, RegionBean.class);
                    // The list is appended to, not replaced, so one load per screen keeps it free
                    // of duplicates.
                    mList.addAll(mBean.getList());
                    if (mBean.isOk()) {
                        adapter = new RegionAdapter(RegionProvinActivity.this, mList);
                        lvRegion.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    // Exceptions from parsing or binding end in the generic error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
