/*
 * Builds a client filter from a date range, one of three state options, and a place chosen level
 * by level from city down to school, building, floor and room. A single ClientScreenBean holds the
 * whole filter: onCreate may seed it from the "bean" extra, onViewClicked edits it directly or
 * opens a picker activity, and onActivityResult writes the picked ID and label back into it. A
 * place level can be opened only once the level above it has an ID, and picking a level clears
 * every level below it. The search tap passes the current bean to ClientListActivity.
 */
package com.dormerio.app.salesman.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.window.DateChooseWindow2;
import com.dormerio.utils.ToastUtils;

public class ClientScreenActivity extends BaseActivity {

    /**
     * Filled by the binder after setContentView. These fields must stay non-private so the binder
     * can assign them.
     */
    TitleView title;
    TextView tvStarttime;
    TextView tvEndtime;
    TextView tvState1;
    TextView tvState2;
    TextView tvState3;
    TextView tvCity;
    TextView tvSchool;
    TextView tvBuilding;
    TextView tvFloor;
    TextView tvRoom;
    TextView tvSearch;
    /**
     * Starts as an empty bean so the screen works without an incoming filter. It is replaced
     * wholesale if the "bean" extra is present, and changed in place after that.
     */
    private ClientScreenBean screenBean = new ClientScreenBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_screen);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout and fails on any missing ID.
        ButterKnife.bind(this);


        // A caller may pass an earlier filter in under "bean". Without it, the default bean stays
        // and the views keep their layout text.
        ClientScreenBean bean = (ClientScreenBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            screenBean = bean;
            // Times are copied only when non-empty, so an empty time leaves whatever text the
            // layout gives the view.
            if (!TextUtils.isEmpty(screenBean.getSTime())) {
                tvStarttime.setText(screenBean.getSTime());
            }
            if (!TextUtils.isEmpty(screenBean.getETime())) {
                tvEndtime.setText(screenBean.getETime());
            }
            // The state string picks which of the three option views is selected: empty selects
            // tvState1, "0" selects tvState2 and "1" selects tvState3. Any other value selects
            // none.
            if (screenBean.getState().equals("")){
                tvState1.setSelected(true);
            }else if (screenBean.getState().equals("0")){
                tvState2.setSelected(true);
            }else if (screenBean.getState().equals("1")){
                tvState3.setSelected(true);
            }


            // Place labels are copied unconditionally, so an empty label in the bean shows as
            // empty text rather than the layout's own text.
            tvCity.setText(screenBean.getCityText());
            tvSchool.setText(screenBean.getSchoolText());
            tvBuilding.setText(screenBean.getBuildingText());
            tvFloor.setText(screenBean.getFloorText());
            tvRoom.setText(screenBean.getRoomText());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Adds nothing beyond the base class. The "bean" extra is read only in onCreate, so an
        // Intent delivered here does not change the filter.
        super.onNewIntent(intent);

    }

    /**
     * The single click handler for the eleven bound views, told apart by ID. The title has no
     * listener, so it never reaches here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_starttime:
                // The window is given the start time currently displayed. The callback below runs
                // with the chosen date string.
                final DateChooseWindow2 window = new DateChooseWindow2(ClientScreenActivity.this, tvStarttime.getText().toString());
                window.setOnChooseClickListener(new DateChooseWindow2.OnChooseClickListener() {//点击保存按钮时的数据获取
                    @Override
                    public void onDleClickListener(String date) {
                        // The view and the bean are updated together, so the time shown matches
                        // the filter sent on search.
                        tvStarttime.setText(date);
                        screenBean.setSTime(date);
                    }
                });
                window.showPopu();
                break;
            case R.id.tv_endtime:
                final DateChooseWindow2 window2 = new DateChooseWindow2(ClientScreenActivity.this, tvEndtime.getText().toString());
                window2.setOnChooseClickListener(new DateChooseWindow2.OnChooseClickListener() {//点击保存按钮时的数据获取
                    @Override
                    public void onDleClickListener(String date) {
                        tvEndtime.setText(date);
                        screenBean.setETime(date);
                    }
                });
                window2.showPopu();
                break;
            // The three state views act as one single-choice group. Each case stores its value and
            // selects only its own view, matching the mapping onCreate uses.
            case R.id.tv_state1:
                screenBean.setState("");
                tvState1.setSelected(true);
                tvState2.setSelected(false);
                tvState3.setSelected(false);
                break;
            case R.id.tv_state2:
                screenBean.setState("0");
                tvState1.setSelected(false);
                tvState2.setSelected(true);
                tvState3.setSelected(false);
                break;
            case R.id.tv_state3:
                screenBean.setState("1");
                tvState1.setSelected(false);
                tvState2.setSelected(false);
                tvState3.setSelected(true);
                break;
            case R.id.tv_city:
                // Request code 0 marks the city result in onActivityResult. Codes 0 to 4 follow
                // the place levels from city down to room.
                Intent intent = new Intent(mContext, IndexCityActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_school:
                // Each lower level needs the ID of the level above. Without it, a toast asks the
                // user to pick that level first and return skips opening the picker. For example,
                // tapping floor with no building ID only shows the building prompt.
                if (TextUtils.isEmpty(screenBean.getCityId())) {
                    ToastUtils.showT(mContext, "请选择城市");
                    return;
                }
                // The school picker gets only the city ID, with isScreen set true. The building,
                // floor and room pickers get the whole bean instead.
                startActivityForResult(new Intent(mContext, SelectSchoolActivity.class).putExtra("CityId", screenBean.getCityId()).putExtra("isScreen", true), 1);
                break;
            case R.id.tv_building:
                if (TextUtils.isEmpty(screenBean.getSchoolId())) {
                    ToastUtils.showT(mContext, "请选择学校");
                    return;
                }

                Intent intent1 = new Intent(mContext, SelectBuildingActivity.class);
                intent1.putExtra("isScreen", true);
                Bundle bundle = new Bundle();
                // The building, floor and room pickers receive the full current bean under "bean"
                // rather than a single parent ID.
                bundle.putSerializable("bean", screenBean);
                intent1.putExtras(bundle);
                startActivityForResult(intent1, 2);

                break;
            case R.id.tv_floor:
                if (TextUtils.isEmpty(screenBean.getBuildingId())) {
                    ToastUtils.showT(mContext, "请选择建筑物");
                    return;
                }

                Intent intent2 = new Intent(mContext, SelectFloorActivity.class);
                intent2.putExtra("isScreen", true);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("bean", screenBean);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, 3);
                break;
            case R.id.tv_room:
                if (TextUtils.isEmpty(screenBean.getFloorId())) {
                    ToastUtils.showT(mContext, "请选择楼层");
                    return;
                }

                Intent intent3 = new Intent(mContext, SelectRoomActivity.class);
                intent3.putExtra("isScreen", true);
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("bean", screenBean);
                intent3.putExtras(bundle3);
                startActivityForResult(intent3, 4);
                break;
            case R.id.tv_search:
                // Search is not started for a result, and this activity is not finished here, so
                // the filter screen keeps its state.
                Intent intent4 = new Intent(mContext, ClientListActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("bean", screenBean);
                intent4.putExtras(bundle4);
                startActivity(intent4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not consulted. Any return carrying a data Intent is applied; only a
        // null data Intent is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The request code names the level that was picked. The picked ID and label are stored and
        // shown, then every lower level is reset to an empty ID, an empty label and the
        // placeholder prompt. For example, picking a school (code 1) keeps the city, sets the
        // school, and resets building, floor and room, so a floor from an earlier school cannot
        // reach the search.
        switch (requestCode) {
            case 0:
                screenBean.setCityId(data.getStringExtra("cityId"));
                screenBean.setCityText(data.getStringExtra("city"));
                tvCity.setText(data.getStringExtra("city"));

                //城市改变，其他清空
                screenBean.setSchoolId("");
                screenBean.setSchoolText("");
                tvSchool.setText("请选择");

                screenBean.setBuildingId("");
                screenBean.setBuildingText("");
                tvBuilding.setText("请选择");

                screenBean.setFloorId("");
                screenBean.setFloorText("");
                tvFloor.setText("请选择");

                screenBean.setRoomId("");
                screenBean.setRoomText("");
                tvRoom.setText("请选择");
                break;
            case 1:
                screenBean.setSchoolId(data.getStringExtra("schoolId"));
                screenBean.setSchoolText(data.getStringExtra("school"));
                tvSchool.setText(data.getStringExtra("school"));

                //学校改变，其他清空
                screenBean.setBuildingId("");
                screenBean.setBuildingText("");
                tvBuilding.setText("请选择");

                screenBean.setFloorId("");
                screenBean.setFloorText("");
                tvFloor.setText("请选择");

                screenBean.setRoomId("");
                screenBean.setRoomText("");
                tvRoom.setText("请选择");
                break;
            case 2:
                screenBean.setBuildingId(data.getStringExtra("buildingId"));
                screenBean.setBuildingText(data.getStringExtra("building"));
                tvBuilding.setText(data.getStringExtra("building"));

                //建筑物改变，其他清空
                screenBean.setFloorId("");
                screenBean.setFloorText("");
                tvFloor.setText("请选择");

                screenBean.setRoomId("");
                screenBean.setRoomText("");
                tvRoom.setText("请选择");

                break;
            case 3:
                screenBean.setFloorId(data.getStringExtra("floorId"));
                screenBean.setFloorText(data.getStringExtra("floor"));
                tvFloor.setText(data.getStringExtra("floor"));

                //楼层改变，其他清空
                screenBean.setRoomId("");
                screenBean.setRoomText("");
                tvRoom.setText("请选择");
                break;
            // Room is the lowest level, so nothing below it is cleared.
            case 4:
                screenBean.setRoomId(data.getStringExtra("roomId"));
                screenBean.setRoomText(data.getStringExtra("room"));
                tvRoom.setText(data.getStringExtra("room"));
                break;
        }
    }
}
