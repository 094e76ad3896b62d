/*
 * Shows the floors of one building so the user can pick a floor and hand it back to the calling
 * screen as a result. onCreate reads a ClientScreenBean and an isScreen flag from the launching
 * intent, attaches an adapter over mList and fetches the floors. Each successful fetch refills
 * mList in place and refreshes the adapter, or swaps the list area for the empty-state view. The
 * bottom button either returns a 全部楼层 choice when isScreen is set or opens AddFloorActivity, and
 * each later onNewIntent fetches the list again.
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
import com.dormerio.adapter.salesman.client.SelectFloorAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.bean.FloorBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectFloorActivity extends BaseActivity {

    TitleView title;
    ListView lvContent;
    SpringView springView;
    NoDataLayout nodata;
    TextView btnBottom;

    private SelectFloorAdapter adapter;
    /**
     * Backing list shared with the adapter; it is refilled in place, so the adapter attached in
     * onCreate keeps seeing the current floors without being replaced.
     */
    private List<FloorBean.ListBeanX.ListBean> mList = new ArrayList<>();
    /**
     * Supplies the building id for the fetch and is passed on unchanged to AddFloorActivity.
     */
    private ClientScreenBean screenBean;
    private boolean isScreen = false;//判断是否是筛选界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_floor);
        ButterKnife.bind(this);

        // getFloorList reads the building id from this bean, so it has to be assigned before the
        // first fetch at the end of onCreate.
        screenBean = (ClientScreenBean) getIntent().getSerializableExtra("bean");

        isScreen = getIntent().getBooleanExtra("isScreen", false);
        if (isScreen) {
            btnBottom.setText("全部楼层");
        }

        adapter = new SelectFloorAdapter(this, mList);
        lvContent.setAdapter(adapter);

        // The position indexes mList directly because the adapter was built over that same list;
        // the tapped floor's id and name go back under the floorId and floor keys.
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("floorId", mList.get(position).getFloorId());
                intent.putExtra("floor", mList.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        getFloorList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Fetches again without reading the new intent, so screenBean and isScreen keep the values
        // set in onCreate.
        getFloorList();
    }

    private void getFloorList() {
        showProcessDialog("加载中...");

        StudyModel.getFloorList(this, screenBean.getBuildingId(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog is closed before parsing, so it is gone whichever branch follows,
                    // including the exception path.
                    DialogDimss();
                    FloorBean bean = new Gson().fromJson(result, FloorBean.class);
                    if (bean.isOk()) {
                        // A non-empty list replaces mList wholesale; an empty one leaves the
                        // previous items in mList and only hides the list area behind the nodata
                        // view.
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
                    // Any exception here, such as a response that does not parse or lacks the
                    // nested list, ends in the same generic error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onViewClicked() {
        if (isScreen) {
            Intent intent = new Intent();
            // When isScreen is set, the result carries an empty floorId and the 全部楼层 label in
            // place of a real floor.
            intent.putExtra("floorId", "");
            intent.putExtra("floor", "全部楼层");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Otherwise this screen stays open and starts AddFloorActivity with isSelect set to
            // true and the same screenBean.
            Intent intent = new Intent(mContext, AddFloorActivity.class);
            intent.putExtra("isSelect", true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", screenBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
