/*
 * Lists the schools of a city, the buildings of a school, the floors of a building or the rooms of
 * a floor, depending on an integer type passed in the launching intent. onCreate reads that type
 * and the parent IDs from the intent, attaches one adapter backed by mList, and then the type
 * chooses one of four loaders. Each loader shows a progress dialog and asks StudyModel for JSON.
 * Its callback parses the JSON with Gson into SeeAddedBean, then either refills mList and
 * refreshes the adapter or swaps in the no-data layout. A server error message, or any exception
 * while handling the reply, is shown as a toast.
 */
package com.dormerio.app.salesman.client;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.salesman.client.SeeAddedAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SeeAddedBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SeeAddedActivity extends BaseActivity {

    /**
     * These three views stay null until ButterKnife.bind in onCreate fills them from the layout
     * through the view binder.
     */
    TitleView title;
    ListView lvContent;
    NoDataLayout nodata;
    /**
     * 1 loads schools, 2 buildings, 3 floors and 4 rooms; any other value, including the default 0
     * when the extra is absent, starts no request, so the list stays empty.
     */
    private int mType=0;
    /**
     * These empty defaults are overwritten in onCreate by getStringExtra, which returns null for a
     * missing key. Only the ID that matches mType is ever sent.
     */
    private String mCityId = "";
    private String mSchoolId = "";
    private String mBuildingId = "";
    private String mFloorId = "";
    private SeeAddedAdapter adapter;
    /**
     * Loaders clear and refill this same list and then call notifyDataSetChanged, instead of
     * building a new adapter for each reply.
     */
    private List<SeeAddedBean.ListBeanX.ListBean> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_added);
        // Must follow setContentView so the views exist, and must precede lvContent.setAdapter,
        // which would otherwise dereference a null field.
        ButterKnife.bind(this);
        mType=getIntent().getIntExtra("type",0);
        mCityId=getIntent().getStringExtra("CityId");//城市ID
        mSchoolId=getIntent().getStringExtra("schoolId");//学校id
        mBuildingId=getIntent().getStringExtra("buildingId");//建筑物id
        mFloorId=getIntent().getStringExtra("floorId");//楼层id
        // The adapter is attached before any request, so the list is empty rather than unset while
        // the load is in flight.
        adapter=new SeeAddedAdapter(SeeAddedActivity.this,mList);
        lvContent.setAdapter(adapter);
        // Example: type 2 with schoolId "S" runs getBuildingList, which sends only "S"; the city,
        // building and floor IDs are ignored.
        switch (mType){
            case 1:
                getSchoolList();
                break;
            case 2:
                getBuildingList();
                break;
            case 3:
                getFloorList();
                break;
            case 4:
                getRoomList();
                break;
        }
    }


    //获取学校列表
    private void getSchoolList(){
        // The dialog opened here is closed at the start of the callback. The request and the
        // callback are the same in all four loaders except for the endpoint and the ID passed.
        showProcessDialog("加载中...");
        StudyModel.getSchoolList(this,mCityId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // Dismissing first means the dialog closes even when parsing below throws into
                    // the catch.
                    DialogDimss();
                    SeeAddedBean schoolBean=new Gson().fromJson(json,SeeAddedBean.class);
                    if(schoolBean.isOk()){
                        // The reply nests the items in a second list. A missing outer or inner
                        // list, or a null bean from empty JSON, throws here and ends in the
                        // generic error toast.
                        if(schoolBean.getList().getList().size()>0){
                            nodata.setVisibility(View.GONE);
                            lvContent.setVisibility(View.VISIBLE);
                            // Clearing before addAll replaces earlier results instead of appending
                            // to them.
                            mList.clear();
                            mList.addAll(schoolBean.getList().getList());
                            adapter.notifyDataSetChanged();
                        }else{
                            // An empty result hides the ListView behind the no-data layout rather
                            // than showing an empty list.
                            nodata.setVisibility(View.VISIBLE);
                            lvContent.setVisibility(View.GONE);
                        }
                    }else{
                        // When isOk is false, only the server's message is shown and the
                        // visibility of both views is left as it was.
                        ToastUtils.showT(mContext,schoolBean.getMsg());
                    }
                } catch (Exception e) {
                    // Catches any failure, such as malformed JSON or a missing field, and shows
                    // the app's generic error string.
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    //获取楼列表
    private void getBuildingList(){
        showProcessDialog("加载中...");
        // Same flow as the school loader, keyed by the school ID and fetching buildings.
        StudyModel.getBuildingList(this,mSchoolId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    SeeAddedBean bean=new Gson().fromJson(json,SeeAddedBean.class);
                    if(bean.isOk()){
                        if(bean.getList().getList().size()>0){
                            nodata.setVisibility(View.GONE);
                            lvContent.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(bean.getList().getList());
                            adapter.notifyDataSetChanged();
                        }else{
                            nodata.setVisibility(View.VISIBLE);
                            lvContent.setVisibility(View.GONE);
                        }
                    }else{
                        ToastUtils.showT(mContext,bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //获取楼层列表
    private void getFloorList(){
        showProcessDialog("加载中...");
        // Same flow, keyed by the building ID and fetching floors.
        StudyModel.getFloorList(this,mBuildingId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    SeeAddedBean bean=new Gson().fromJson(json,SeeAddedBean.class);
                    if(bean.isOk()){
                        if(bean.getList().getList().size()>0){
                            nodata.setVisibility(View.GONE);
                            lvContent.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(bean.getList().getList());
                            adapter.notifyDataSetChanged();
                        }else{
                            nodata.setVisibility(View.VISIBLE);
                            lvContent.setVisibility(View.GONE);
                        }
                    }else{
                        ToastUtils.showT(mContext,bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //获取房间列表
    private void getRoomList(){
        showProcessDialog("加载中...");
        // Same flow, keyed by the floor ID and fetching rooms.
        StudyModel.getRoomList(this,mFloorId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    SeeAddedBean bean=new Gson().fromJson(json,SeeAddedBean.class);
                    if(bean.isOk()){
                        if(bean.getList().getList().size()>0){
                            nodata.setVisibility(View.GONE);
                            lvContent.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(bean.getList().getList());
                            adapter.notifyDataSetChanged();
                        }else{
                            nodata.setVisibility(View.VISIBLE);
                            lvContent.setVisibility(View.GONE);
                        }
                    }else{
                        ToastUtils.showT(mContext,bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


}
