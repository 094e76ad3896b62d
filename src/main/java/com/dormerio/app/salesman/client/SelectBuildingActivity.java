/*
 * Lets the user pick a building of the school carried in the launching intent's ClientScreenBean,
 * returning the chosen building's ID and name to the caller as the activity result. onCreate
 * attaches an adapter over mList and loads the list; onNewIntent reloads it. A tap on a row
 * finishes with that row's data. The bottom button has two modes. In screen mode it returns an
 * all-buildings choice with an empty ID. Otherwise it opens AddBuildingActivity and passes on the
 * same bean, without finishing this screen.
 */
package com.dormerio.app.salesman.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.salesman.client.SelectBuildingAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.BuildingBean;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 建筑物
 */
public class SelectBuildingActivity extends BaseActivity {

    TitleView title;
    ListView lvContent;
    SpringView springView;
    NoDataLayout nodata;
    TextView btnBottom;
    private SelectBuildingAdapter adapter;
    private List<BuildingBean.ListBeanX.ListBean> mList = new ArrayList<>();
    /**
     * Precondition: the launching intent must carry a ClientScreenBean under "bean", because
     * getBuildingList reads its school ID before the callback's try block.
     */
    private ClientScreenBean screenBean;
    /**
     * Set from the "isScreen" extra; it relabels the bottom button in onCreate and picks the
     * branch in onViewClicked.
     */
    private boolean isScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_building);
        ButterKnife.bind(this);
        screenBean = (ClientScreenBean) getIntent().getSerializableExtra("bean");
        isScreen = getIntent().getBooleanExtra("isScreen", false);
        if (isScreen) {
            btnBottom.setText("全部建筑物");
        }
        adapter = new SelectBuildingAdapter(SelectBuildingActivity.this, mList);
        lvContent.setAdapter(adapter);
        // position indexes mList, so a row maps to the item currently shown there; the result
        // carries both the ID and the display name.
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("buildingId", mList.get(position).getBuildingId());
                intent.putExtra("building", mList.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getBuildingList();
    }

    /**
     * Runs when an existing instance receives a new intent. That intent is not stored with
     * setIntent, so screenBean and isScreen keep their values from the first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getBuildingList();
    }

    //获取楼列表
    private void getBuildingList() {
        showProcessDialog("加载中...");
        StudyModel.getBuildingList(this, screenBean.getSchoolId(), new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    BuildingBean bean = new Gson().fromJson(json, BuildingBean.class);
                    if (bean.isOk()) {
                        if (bean.getList().getList().size() > 0) {
                            nodata.setVisibility(View.GONE);
                            // Visibility is toggled on the SpringView container here, not on
                            // lvContent itself.
                            springView.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(bean.getList().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Called through the debounced listener from the view binder.
     */
    public void onViewClicked() {
        if (isScreen) {
            Intent intent = new Intent();
            // An empty buildingId paired with the label is how this screen reports that no single
            // building was chosen.
            intent.putExtra("buildingId", "");
            intent.putExtra("building", "全部建筑物");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // This is startActivity, not startActivityForResult, so this screen gets no reply and
            // stays open beneath the new one.
            Intent intent = new Intent(mContext, AddBuildingActivity.class);
            intent.putExtra("isSelect", true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", screenBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
