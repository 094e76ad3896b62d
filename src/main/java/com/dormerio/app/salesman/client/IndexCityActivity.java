/*
 * Shows a list of cities loaded from the server, with a letter side bar for jumping and a letter
 * label that follows the top row, and returns the tapped city to the caller. onCreate binds the
 * views, attaches the side bar and scroll listeners, builds the adapter over mList, and only then
 * starts the fetch. The adapter, both listeners and the click handler all read the same mList,
 * which is filled when the response arrives. A tap puts the city code and name into a result
 * intent with RESULT_OK and finishes.
 */
package com.dormerio.app.salesman.client;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.gson.Gson;
import com.dormerio.adapter.salesman.client.IndexCityAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ClientProvinceBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexCityActivity extends BaseActivity {
    TitleView title;
    WaveSideBar sideBar;
    RecyclerView recyclerView;
    TextView tvIndex;

    private IndexCityAdapter adapter;
    /**
     * Shared list behind the adapter, the side bar lookup, the scroll label and the tap handler;
     * it is appended to, never replaced, so every reader sees the same rows.
     */
    private List<ClientProvinceBean.ListBeanX.ListBean> mList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_city);
        ButterKnife.bind(this);
        // Must exist before initRecyclerView, because the adapter is constructed with this list
        // and the fetch later adds into it.
        mList=new ArrayList<>();
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // jump to the first city whose initial letter matches the selected index
                for (int i=0;i<mList.size();i++){
                    // The scan stops at the first match, so the earliest row whose getEn equals
                    // the letter is the one scrolled to the top (offset 0). If no row matches,
                    // nothing moves. equals is case-sensitive, so the side bar letters and getEn
                    // values must match exactly.
                    if (index.equals(mList.get(i).getEn())){

                        ((LinearLayoutManager) recyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // show the initial letter of the first visible city
                int topPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();
                // The label tracks the row at the top of the viewport. For example, if row 12 is
                // the first visible one, tvIndex shows row 12's getEn.
                tvIndex.setText(mList.get(topPosition).getEn());
            }
        });
        // The adapter has to exist before getIndexCity runs, so that the callback's
        // notifyDataSetChanged has a target.
        initRecyclerView();
        getIndexCity();
    }

    private void initRecyclerView() {
        // Both listeners cast getLayoutManager to LinearLayoutManager, so swapping in another
        // manager type would break those casts.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter=new IndexCityAdapter(mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new IndexCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // pos indexes mList directly, so adapter positions must follow list order. The
                // caller reads the result keys cityId (the city code) and city (the name).
                Intent intent=new Intent();
                intent.putExtra("cityId",mList.get(pos).getCity_code());
                intent.putExtra("city",mList.get(pos).getCity_name());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Requests cities with an empty string argument. The callback closes the progress dialog
     * first, parses the JSON into ClientProvinceBean and, on isOk, appends the nested list. Any
     * exception inside the block shows the generic error_prompt text instead.
     */
    private void getIndexCity() {
        showProcessDialog("加载中...");
        StudyModel.getClientCity(this, "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Gson gson=new Gson();
                    ClientProvinceBean bean=gson.fromJson(result,ClientProvinceBean.class);
                    if (bean.isOk()){
                        // Appending means a second call would add the same cities again.
                        mList.addAll(bean.getList().getList());
                        adapter.notifyDataSetChanged();
                    }else {
                        ToastUtils.showT(mContext,bean.getMsg());
                    }
                }catch (Exception e){
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


}
