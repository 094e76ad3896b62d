/*
 * Collects two choices into a CreateInfoBean whose type is "2": the direction from
 * CircleTypeActivity (request 1) and the address and coordinates from ClientMapActivity (request
 * 2), both arriving through onActivityResult, which also shows the chosen labels. The next-step
 * button checks that both were chosen, then passes the bean serialized under "bean" to
 * CreateInterestActivity1.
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

public class CreateInterestActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvDirection;
    TextView tvLocation;
    TextView tvNextstep;
    private CreateInfoBean createBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_interest);
        ButterKnife.bind(this);
        createBean = new CreateInfoBean();
        // The type is set before any click, because tv_direction passes it as the "type" extra
        // that CircleTypeActivity sends to StudyModel.
        createBean.setType("2");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_direction:
                startActivityForResult(new Intent(this, CircleTypeActivity.class).putExtra("type", createBean.getType()), 1);
                break;
            case R.id.tv_location:
                startActivityForResult(new Intent(this, ClientMapActivity.class), 2);
                break;
            case R.id.tv_nextstep:
                // Direction is checked first, so with neither chosen only the direction prompt
                // shows.
                if (TextUtils.isEmpty(createBean.getDirection())) {
                    ToastUtils.showT(this, "请选择研究方向");
                    return;
                }
                if (TextUtils.isEmpty(createBean.getAddress())) {
                    ToastUtils.showT(this, "请选择圈子位置");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", createBean);
                startActivity(new Intent(this, CreateInterestActivity1.class).putExtras(bundle));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data, as when the opened screen closes without setting a result, leaves the bean
        // and labels unchanged; resultCode itself is not consulted.
        if (null == data)
            return;
        switch (requestCode) {
            case 1:
                // The bean stores the category id while the label shows its name.
                createBean.setDirection(data.getStringExtra("id"));
                tvDirection.setText(data.getStringExtra("text"));
                break;
            case 2:
                createBean.setAddress(data.getStringExtra("address"));
                createBean.setLatitude(data.getStringExtra("lat"));
                createBean.setLongitude(data.getStringExtra("lon"));
                tvLocation.setText(data.getStringExtra("address"));
                break;
        }
    }
}
