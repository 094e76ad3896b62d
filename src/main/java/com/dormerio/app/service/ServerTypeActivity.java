/*
 * Lists service types or categories for the CategoryId passed in and returns the tapped entry to
 * the caller. onCreate registers the item click listener, then starts the request. The callback
 * fills mList, and the listener reads that same list by position to put CategoryId and
 * CategoryName into a RESULT_OK intent before finishing. An empty response hides the list and
 * shows the no-data layout.
 */
package com.dormerio.app.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.service.ServerTypeAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ServerListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerTypeActivity extends BaseActivity {

    ListView lvServer;
    NoDataLayout nodata;
    /**
     * Sent unchanged to getServerList. ApplyServiceActivity passes an empty string when picking a
     * type and the type id when picking a category.
     */
    private String CategoryId = "";
    /**
     * Backs both the adapter and the click listener, so a list position indexes directly into it.
     */
    private List<ServerListBean.ListBean> mList = new ArrayList<>();
    private ServerTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_type);
        ButterKnife.bind(this);
        CategoryId = getIntent().getStringExtra("CategoryId");
        // The message is set up front, so the layout is ready if the response turns out empty.
        nodata.setMsgText("暂无分类");
        lvServer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // These keys match the ones ApplyServiceActivity reads in onActivityResult.
                intent.putExtra("CategoryId", mList.get(position).getCategoryId());
                intent.putExtra("CategoryName", mList.get(position).getCategoryName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getServerList();
    }

    /**
     * 获取服务分类列表
     */
    private void getServerList() {
        showProcessDialog("加载中...");
        StudyModel.getServerList(this, CategoryId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    ServerListBean bean = new Gson().fromJson(result, ServerListBean.class);
                    if (bean.isOk()) {
                        // Appends rather than replaces. The list starts empty and the request runs
                        // once per onCreate.
                        mList.addAll(bean.getList());
                        // With no entries the adapter is never created, and the empty list view is
                        // hidden in favour of nodata.
                        if (mList == null || mList.size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                            lvServer.setVisibility(View.GONE);
                        } else {
                            adapter = new ServerTypeAdapter(mContext, mList);
                            lvServer.setAdapter(adapter);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

}
