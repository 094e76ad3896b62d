/*
 * First step of creating a location-type circle: the user picks one of four direction tabs and a
 * map location, and both choices accumulate in one CreateInfoBean. onCreate binds the views and
 * creates the bean with type "1". onViewClicked then records the direction or opens the map with
 * request code 2, and onActivityResult copies the address and coordinates back into the bean. Next
 * step proceeds only when direction and address are both non-empty, and passes the bean to
 * CreateInterestActivity1 as a Serializable extra.
 */
package com.dormerio.app.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.salesman.client.ClientMapActivity;
import com.dormerio.bean.CreateInfoBean;
import com.dormerio.utils.ToastUtils;

/**
 * 创建圈子（地理）
 */

public class CreateLocationActivity extends BaseActivity {


    /**
     * Assigned by the ViewBinder during ButterKnife.bind; package-private so that binder can write
     * them.
     */
    ImageView ivBack;
    TextView tvSchool;
    TextView tvHospital;
    TextView tvCompany;
    TextView tvOther;
    TextView tvLocation;
    TextView tvNextstep;

    /**
     * Gathers the choices from clicks and from the map result; it is created in onCreate, so both
     * handlers rely on onCreate having run.
     */
    private CreateInfoBean createBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_location);
        // Must follow setContentView, because the binder looks the ids up in the inflated layout.
        ButterKnife.bind(CreateLocationActivity.this);
        createBean=new CreateInfoBean();
        createBean.setType("1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A map screen closed without a reply can hand back no intent; returning here leaves the
        // bean and tvLocation unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // 2 is the request code passed in the tv_location branch.
            case 2:
                createBean.setAddress(data.getStringExtra("address"));
                createBean.setLatitude(data.getStringExtra("lat"));
                createBean.setLongitude(data.getStringExtra("lon"));
                tvLocation.setText(data.getStringExtra("address"));
                break;
        }
    }

    /**
     * Single click handler for all seven bound views, dispatched by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_school:
                // Selection is exclusive: each tab branch selects its own tab, clears the other
                // three, and overwrites direction. Only the last tap counts, so tapping school
                // then company leaves direction "4".
                tvSchool.setSelected(true);
                tvHospital.setSelected(false);
                tvCompany.setSelected(false);
                tvOther.setSelected(false);
                createBean.setDirection("1");
                break;
            case R.id.tv_hospital:
                tvSchool.setSelected(false);
                tvHospital.setSelected(true);
                tvCompany.setSelected(false);
                tvOther.setSelected(false);
                createBean.setDirection("3");
                break;
            case R.id.tv_company:
                tvSchool.setSelected(false);
                tvHospital.setSelected(false);
                tvCompany.setSelected(true);
                tvOther.setSelected(false);
                createBean.setDirection("4");
                break;
            case R.id.tv_other:
                tvSchool.setSelected(false);
                tvHospital.setSelected(false);
                tvCompany.setSelected(false);
                tvOther.setSelected(true);
                createBean.setDirection("5");
                break;
            case R.id.tv_location:
                // Opens the map with isLot=true; the reply arrives in onActivityResult under
                // request code 2.
                startActivityForResult(new Intent(this, ClientMapActivity.class).putExtra("isLot",true), 2);
                break;
            case R.id.tv_nextstep:
                // Direction is checked before address, so when neither is chosen the user sees
                // only the direction prompt.
                if (TextUtils.isEmpty(createBean.getDirection())){
                    ToastUtils.showT(this,"请选择研究方向");
                    return;
                }
                if (TextUtils.isEmpty(createBean.getAddress())){
                    ToastUtils.showT(this,"请选择圈子位置");
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",createBean);
                startActivity(new Intent(this,CreateInterestActivity1.class).putExtra("isLot",true).putExtras(bundle));
                break;
        }
    }
}
