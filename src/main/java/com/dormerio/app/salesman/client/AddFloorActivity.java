/*
 * Screen for adding a floor to a building: the user picks a school, then a building, enters a
 * floor and a note, and submits. A location listener started in onCreate fills mCityId, which the
 * school picker needs. The building picker needs a school, and picking a new school resets the
 * building. The chosen ids and labels live in screenBean, which onActivityResult updates and which
 * is handed on to the building picker. Submitting sends the building id, floor and note through
 * StudyModel and parses the reply with Gson.
 */
package com.dormerio.app.salesman.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.LocationUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class AddFloorActivity extends BaseActivity {

    TitleView title;
    TextView tvLocation;
    TextView tvSchool;
    TextView tvBuilding;
    EditText etFloor;
    ImageView ivSee;
    EditText etNote;
    TextView tvSubmit;

    /**
     * Read from the intent; when true, a successful submit opens SelectFloorActivity instead of
     * finishing this screen.
     */
    private boolean isSelect = false;
    /**
     * Stays empty until a location with an ad code arrives; school selection and submit both wait
     * on it.
     */
    private String mCityId = "";

    /**
     * Holds the chosen school and building ids and texts; it may arrive pre-filled through the
     * "bean" extra.
     */
    private ClientScreenBean screenBean;
    private LocationUtils locationUtils = new LocationUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_floor);
        ButterKnife.bind(this);

        isSelect = getIntent().getBooleanExtra("isSelect", false);
        screenBean = (ClientScreenBean) getIntent().getSerializableExtra("bean");
        // A fresh bean lets the later getter calls run without null checks.
        if(screenBean==null){
            screenBean = new ClientScreenBean();
        }
        // Labels are filled only when a school text came in, and the building text is copied with
        // it.
        if(!TextUtils.isEmpty(screenBean.getSchoolText())){
            tvSchool.setText(screenBean.getSchoolText());
            tvBuilding.setText(screenBean.getBuildingText());
        }
        // Updates go to MyLocationListenner until onDestroy stops them.
        locationUtils.initLocation(mContext, new MyLocationListenner());
    }

    /**
     * Handles the four clickable views; each branch checks what it needs, and if something is
     * missing it shows a toast and returns without acting.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                if (TextUtils.isEmpty(mCityId)) {
                    ToastUtils.showT(mContext, "正在获取位置...");
                    return;
                }
                // Request code 1 marks the school result in onActivityResult.
                startActivityForResult(new Intent(mContext, SelectSchoolActivity.class)
                        .putExtra("CityId",mCityId), 1);
                break;
            case R.id.tv_building:
                if (TextUtils.isEmpty(screenBean.getSchoolId())) {
                    ToastUtils.showT(mContext, "请选择学校");
                    return;
                }
                Intent intent = new Intent(mContext, SelectBuildingActivity.class);
                Bundle bundle = new Bundle();
                // The whole bean is passed so the building picker knows the chosen school; request
                // code 2 marks the building result.
                bundle.putSerializable("bean", screenBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_see:
                if(TextUtils.isEmpty(screenBean.getBuildingId())){
                    ToastUtils.showT(mContext,"请选择建筑物");
                    return;
                }
                // Opens SeeAddedActivity with the building id and a type extra of 3; no result is
                // expected back.
                startActivity(new Intent(mContext, SeeAddedActivity.class)
                .putExtra("type",3)
                        .putExtra("buildingId",screenBean.getBuildingId()));
                break;
            case R.id.tv_submit:
                // Checks run in the order location, school, building, floor, so only the first
                // missing item is reported; the note is never checked and may be empty.
                if (TextUtils.isEmpty(mCityId)) {
                    ToastUtils.showT(mContext, "正在获取位置...");
                    return;
                }
                if (TextUtils.isEmpty(screenBean.getSchoolId())) {
                    ToastUtils.showT(mContext, "请选择学校");
                    return;
                }

                if (TextUtils.isEmpty(screenBean.getBuildingId())) {
                    ToastUtils.showT(mContext, "请选择建筑物");
                    return;
                }

                if (TextUtils.isEmpty(etFloor.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入楼层");
                    return;
                }

                setAddFloor();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data leaves the current choice unchanged; resultCode itself is not
        // checked.
        if(data==null){
            return;
        }
        switch (requestCode){
            case 1://学校
                screenBean.setSchoolId(data.getStringExtra("schoolId"));
                screenBean.setSchoolText(data.getStringExtra("school"));

                tvSchool.setText(data.getStringExtra("school"));
                // A new school invalidates the old building, so its id is cleared and the label
                // reset; the building screen and submit now need a new building choice.
                screenBean.setBuildingId("");
                tvBuilding.setText("请选择");
                break;
            case 2:
                screenBean.setBuildingId(data.getStringExtra("buildingId"));
                screenBean.setBuildingText(data.getStringExtra("building"));

                tvBuilding.setText(data.getStringExtra("building"));
                break;
        }

    }

    /**
     * Shows a progress dialog, then sends building id, floor and note; the callback dismisses the
     * dialog first, so it closes on every reply, including one that fails to parse.
     */
    private void setAddFloor() {
        showProcessDialog("提交中...");
        StudyModel.setAddFloor(mContext, screenBean.getBuildingId(), etFloor.getText().toString(),
                etNote.getText().toString(), new IBase.CallBack() {
                    @Override
                    public void onResult(String result2) {
                        try {
                            DialogDimss();
                            // A malformed or null reply ends in the catch, because Gson yields
                            // null for a null string and isOk then throws; the generic error
                            // string is shown.
                            Result result = new Gson().fromJson(result2, Result.class);
                            if (result.isOk()) {
                                if(isSelect){
                                    MoveUtils.go(mContext,SelectFloorActivity.class);
                                }else{
                                    ToastUtils.showT(mContext, "添加成功");
                                    finish();
                                }
                            } else {
                                ToastUtils.showT(mContext, result.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the updates started in onCreate so the listener no longer fires after the screen
        // is gone.
        locationUtils.stopLocation();
    }


    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Updates without an ad code are ignored, so mCityId stays empty until a usable one
            // arrives.
            if (!TextUtils.isEmpty(location.getAdCode())) {
                tvLocation.setText("当前城市：" + location.getCity());
                // Keeps the first four characters of the ad code and appends 00, so 110105 becomes
                // 110100; this value goes to the school picker as CityId.
                mCityId = (location.getAdCode()).substring(0, 4) + "00";
            }
        }
    }
}
