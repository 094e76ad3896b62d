/*
 * Lets the user pick an integral entry and returns it to the calling screen. onCreate reads the
 * "type" extra and installs an item-click handler, then calls getIntegral. getIntegral shows a
 * progress dialog, requests the entries through StudyModel, parses them with Gson and, on success,
 * sets a new adapter over mList. Tapping a row puts that row's integral into the result intent as
 * "integral", sets RESULT_OK and finishes. A parsing or display exception shows the generic error
 * toast.
 */
package com.dormerio.app.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.help.IntegralAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.IntegralBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BonusPointsActivity extends BaseActivity {

    TitleView title;
    ListView lvIntegral;

    /**
     * The "0" default is replaced in onCreate by the "type" extra, which is null when absent.
     */
    private String exampleType = "0";
    private IntegralAdapter adapter;
    private List<IntegralBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_points);
        ButterKnife.bind(this);
        exampleType = getIntent().getStringExtra("type");
        lvIntegral.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent();
                // position indexes mList, which backs the adapter, so the tapped row and the
                // returned value match.
                intent.putExtra("integral", mList.get(position).getIntegral());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getIntegral();
    }

    private void getIntegral(){
        showProcessDialog("加载中...");
        StudyModel.getIntegral(BonusPointsActivity.this, exampleType, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    // The dialog is closed first, so it also closes when parsing throws.
                    DialogDimss();
                    IntegralBean bean = new Gson().fromJson(response, IntegralBean.class);
                    // Entries are appended before the isOk check; on a failed response no adapter
                    // is set, so nothing is shown.
                    mList.addAll(bean.getList());
                    if(bean.isOk()){
                         // A fresh adapter is created over mList for each successful response.
                         adapter = new IntegralAdapter(BonusPointsActivity.this, mList);
                         lvIntegral.setAdapter(adapter);
                    }

                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
