/*
 * Shows a menu of module entries. When one is tapped, it opens the activity tied to that entry by
 * passing the context and target class to MoveUtils.go. The views are bound in onCreate, before
 * any click can arrive.
 */
package com.dormerio.app.salesman.client;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;

public class ClientSettingActivity extends BaseActivity {

    TitleView title;
    TextView tvModule1;
    TextView tvModule2;
    TextView tvModule3;
    TextView tvModule4;
    TextView tvModule5;
    TextView tvModule6;
    TextView tvModule7;
    TextView tvModule8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_setting);
        ButterKnife.bind(this);
    }

    /**
     * Branches on the tapped view's ID. The six cases map module views to the add-client, client
     * list, add-school, add-building, add-floor and add-room activities. Any other ID passes
     * through the switch with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_module1:
                MoveUtils.go(mContext, AddClientActivity.class);
                break;
            case R.id.tv_module2:
                MoveUtils.go(mContext, ClientListActivity.class);
                break;
            case R.id.tv_module3:
                MoveUtils.go(mContext, AddSchoolActivity.class);
                break;
            case R.id.tv_module4:
                MoveUtils.go(mContext, AddBuildingActivity.class);
                break;
            case R.id.tv_module5:
                MoveUtils.go(mContext, AddFloorActivity.class);
                break;
            case R.id.tv_module6:
                MoveUtils.go(mContext, AddRoomActivity.class);
                break;
        }
    }
}
