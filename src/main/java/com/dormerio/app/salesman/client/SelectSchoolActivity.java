/*
 * Shows the schools of one city so the user can pick a school and return it to the caller as a
 * result. onCreate reads a city id and an isScreen flag from the intent, attaches an adapter over
 * mList and fetches the schools for that city. Each successful fetch either refills mList and
 * refreshes the adapter or shows the empty-state view. The bottom button returns a 全部学校 choice
 * when isScreen is set and otherwise opens AddSchoolActivity; onNewIntent repeats the fetch.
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
import com.dormerio.adapter.salesman.client.SelectSchoolAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SchoolBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolActivity extends BaseActivity {

    TitleView title;
    ListView lvContent;
    SpringView springView;
    NoDataLayout nodata;
    TextView btnBottom;

    private SelectSchoolAdapter adapter;
    /**
     * Backing list shared with the adapter; it is refilled in place, never replaced.
     */
    private List<SchoolBean.ListBeanX.ListBean> mList = new ArrayList<>();
    /**
     * Sent as the city filter on every fetch; it takes its value from the CityId extra in
     * onCreate.
     */
    private String mCityId = "";//城市ID
    private boolean isScreen = false;//判断是否是筛选界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_school);
        ButterKnife.bind(this);

        // getStringExtra yields null when the CityId extra is absent, and that value is then
        // passed to getSchoolList as is.
        mCityId = getIntent().getStringExtra("CityId");

        isScreen = getIntent().getBooleanExtra("isScreen", false);
        if (isScreen) {
            btnBottom.setText("全部学校");
        }

        adapter = new SelectSchoolAdapter(this, mList);
        lvContent.setAdapter(adapter);

        // The position indexes mList because the adapter wraps that list; the school's id and name
        // are returned under schoolId and school.
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("schoolId", mList.get(position).getSchoolId());
                intent.putExtra("school", mList.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        getSchoolList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is ignored, so mCityId and isScreen keep their onCreate values.
        getSchoolList();
    }

    private void getSchoolList() {
        showProcessDialog("加载中...");

        StudyModel.getSchoolList(this, mCityId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Closing the dialog first means it is dismissed however the response is
                    // handled below, including on an exception.
                    DialogDimss();
                    SchoolBean bean = new Gson().fromJson(result, SchoolBean.class);
                    if (bean.isOk()) {
                        // An empty result leaves the previous schools in mList and only hides the
                        // list area behind the nodata view.
                        if (bean.getList().getList().size() > 0) {
                            nodata.setVisibility(View.GONE);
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
                    // A parse failure or a missing nested list both produce this generic error
                    // toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onViewClicked() {
        if (isScreen) {
            Intent intent = new Intent();
            // When isScreen is set, an empty schoolId and the 全部学校 label come back instead of a
            // real school.
            intent.putExtra("schoolId", "");
            intent.putExtra("school", "全部学校");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Unlike the floor and room screens, only the isSelect flag is passed here, with no
            // bean, and this screen stays open beneath AddSchoolActivity.
            startActivity(new Intent(mContext, AddSchoolActivity.class)
                    .putExtra("isSelect", true));
        }
    }
}
