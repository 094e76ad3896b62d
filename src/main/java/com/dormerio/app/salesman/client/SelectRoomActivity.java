/*
 * Shows the rooms on one floor so the user can pick a room and return it to the caller as a
 * result. onCreate reads a ClientScreenBean and an isScreen flag from the intent, attaches an
 * adapter over mList and fetches rooms by the bean's floor id. A successful fetch refills mList in
 * place and refreshes the adapter, or shows the empty-state view in place of the list area. The
 * bottom button returns a 全部房间 choice when isScreen is set and otherwise opens AddRoomActivity;
 * each onNewIntent fetches again.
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
import com.dormerio.adapter.salesman.client.SelectRoomAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.bean.RoomBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomActivity extends BaseActivity {

    TitleView title;
    ListView lvContent;
    SpringView springView;
    NoDataLayout nodata;
    TextView btnBottom;

    private SelectRoomAdapter adapter;
    /**
     * Backing list shared with the adapter; it is refilled in place, so the adapter attached in
     * onCreate never has to be swapped.
     */
    private List<RoomBean.ListBeanX.ListBean> mList = new ArrayList<>();
    /**
     * Provides the floor id for the fetch and is forwarded unchanged to AddRoomActivity.
     */
    private ClientScreenBean screenBean;
    private boolean isScreen = false;//判断是否是筛选界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_room);
        ButterKnife.bind(this);

        // getRoomList calls screenBean.getFloorId(), so the bean must be read before the fetch at
        // the end of onCreate.
        screenBean = (ClientScreenBean) getIntent().getSerializableExtra("bean");

        isScreen = getIntent().getBooleanExtra("isScreen", false);
        if (isScreen) {
            btnBottom.setText("全部房间");
        }

        adapter = new SelectRoomAdapter(this, mList);
        lvContent.setAdapter(adapter);

        // The position indexes mList because the adapter wraps the same list; the room's id and
        // name are returned under roomId and room.
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("roomId", mList.get(position).getRoomId());
                intent.putExtra("room", mList.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        getRoomList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is not read, so the floor and the isScreen mode stay as set in onCreate.
        getRoomList();
    }

    private void getRoomList() {
        showProcessDialog("加载中...");

        StudyModel.getRoomList(this, screenBean.getFloorId(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog is closed before parsing, so it disappears on the success, empty,
                    // error-message and exception paths alike.
                    DialogDimss();
                    RoomBean bean = new Gson().fromJson(result, RoomBean.class);
                    if (bean.isOk()) {
                        // An empty room list keeps the old contents of mList and only hides the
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
                    // Malformed JSON or a missing nested list both end in this single generic
                    // error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onViewClicked() {
        if (isScreen) {
            Intent intent = new Intent();
            // When isScreen is set, the result uses an empty roomId and the 全部房间 label instead of
            // a real room.
            intent.putExtra("roomId", "");
            intent.putExtra("room", "全部房间");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Otherwise this screen stays open and starts AddRoomActivity with isSelect set to
            // true and the same screenBean in a bundle.
            Intent intent = new Intent(mContext, AddRoomActivity.class);
            intent.putExtra("isSelect", true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", screenBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
