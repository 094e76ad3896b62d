/*
 * Collects a province, a city, a school name and an optional note, then submits them through
 * StudyModel.setAddSchool. The chosen province and city arrive as extras in onNewIntent, which
 * fills mProvinceId and mCityId and their labels. onViewClicked enforces an order: picking a city
 * needs a province, viewing added schools needs a city, and submit needs all three of province,
 * city and school name. On success the screen either moves to SelectSchoolActivity or closes,
 * depending on isSelect from the launching intent.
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

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class AddSchoolActivity extends BaseActivity {
    TitleView title;
    TextView tvProvince;
    TextView tvCity;
    EditText etSchool;
    ImageView ivSee;
    EditText etNote;
    TextView tvSubmit;
    /**
     * Read once in onCreate; true sends a successful submit on to SelectSchoolActivity instead of
     * finishing.
     */
    private boolean isSelect = false;
    /**
     * An empty value means nothing is chosen yet. TextUtils.isEmpty treats null and "" alike, so a
     * missing id extra also counts as unchosen.
     */
    private String mProvinceId = "", mCityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_school);
        ButterKnife.bind(this);
        isSelect = getIntent().getBooleanExtra("isSelect", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new province makes the old city invalid, so the city id is cleared and its label
        // reset. For example, changing province after picking a city forces the city to be picked
        // again before submit.
        if (!TextUtils.isEmpty(intent.getStringExtra("province"))) {
            mProvinceId = intent.getStringExtra("provinceId");
            tvProvince.setText(intent.getStringExtra("province"));
            mCityId = "";
            tvCity.setText("请选择");
        }

        // Runs after the province block, so an intent carrying both a province and a city keeps
        // the city instead of having it cleared.
        if (!TextUtils.isEmpty(intent.getStringExtra("city"))) {
            mCityId = intent.getStringExtra("cityId");
            tvCity.setText(intent.getStringExtra("city"));
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_province:
                MoveUtils.go(mContext, SelectProvincActivity.class);
                break;
            case R.id.tv_city:
                if (TextUtils.isEmpty(mProvinceId)) {
                    ToastUtils.showT(mContext, "请选择省份");
                    return;
                }
                startActivity(new Intent(mContext, SelectCityActivity.class).putExtra("provinceId", mProvinceId));
                break;
            case R.id.iv_see:
                if (TextUtils.isEmpty(mCityId)) {
                    ToastUtils.showT(mContext, "请选择城市");
                    return;
                }
                // The city id is passed under the key "CityId" together with type 1.
                startActivity(new Intent(mContext, SeeAddedActivity.class).putExtra("type", 1).putExtra("CityId", mCityId));
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(mProvinceId)) {
                    ToastUtils.showT(mContext, "请选择省份");
                    return;
                }
                if (TextUtils.isEmpty(mCityId)) {
                    ToastUtils.showT(mContext, "请选择城市");
                    return;
                }
                if (TextUtils.isEmpty(etSchool.getText().toString())){
                    ToastUtils.showT(mContext, "请输入学校名称");
                    return;
                }
                setAddSchool();
                break;
        }
    }

    private void setAddSchool() {
        showProcessDialog("提交中...");
        // Sends the current ids and text; etNote is not checked, so an empty note is sent as an
        // empty string.
        StudyModel.setAddSchool(mContext, mProvinceId, mCityId, etSchool.getText().toString(), etNote.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissed first, so the progress dialog closes on both branches; a malformed
                    // response makes Gson throw and lands in the catch with the generic error
                    // prompt.
                    DialogDimss();
                    Result mResult = new Gson().fromJson(result, Result.class);
                    if (mResult.isOk()) {
                        if (isSelect) {
                            MoveUtils.go(mContext, SelectSchoolActivity.class);
                        } else {
                            ToastUtils.showT(mContext, "添加成功");
                            finish();
                        }
                    } else ToastUtils.showT(mContext, mResult.getMsg());
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
