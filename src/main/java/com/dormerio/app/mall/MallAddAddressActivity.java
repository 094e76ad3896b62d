/*
 * Collects a shipping address, either a new one or an edit of the address passed in the address
 * extra. The name, phone and detail fields and the region picked on another screen feed two
 * checks. verifyAddress runs on each edit and shows a prompt bar while anything is missing. The
 * title bar's right button runs a stricter check before setAddAddress submits the form. When the
 * select extra is set, a successful save also broadcasts the new address before the screen closes.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.help.RegionProvinActivity;
import com.dormerio.bean.AddAddressBean;
import com.dormerio.bean.AddressListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

/**
 * 添加地址
 **/

public class MallAddAddressActivity extends BaseActivity {
    TitleView title;
    RelativeLayout rlPrompt;
    ImageView ivClose;
    EditText etName;
    EditText etPhone;
    TextView tvRegion;
    EditText etCompany;


    /**
     * Stays empty for a new address and takes the edited address's id in edit mode. It is sent on
     * save together with the three region ids, which stay empty until a region is known.
     */
    private String adressId = "";
    private String provinId = "";
    private String cityId = "";
    private String areaId = "";

    /**
     * When true, a successful save also broadcasts the saved address under the order_address_new
     * action.
     */
    private boolean isSelect = false;//判断是否是用传递选中数据

    private AddressListBean.ListBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_add_address);
        ButterKnife.bind(this);
        isSelect = getIntent().getBooleanExtra("select", false);
        addressBean = (AddressListBean.ListBean) getIntent().getSerializableExtra("address");//是否是编辑
        // In edit mode the title changes and the region text turns black to show it holds real
        // content. The form is prefilled, and verifyAddress runs here because the text watchers
        // are registered only afterwards and did not fire for these setText calls.
        if (addressBean != null) {
            title.setTextTitle("编辑地址");
            tvRegion.setTextColor(Color.BLACK);
            adressId = addressBean.getShippingAddrId();
            provinId = addressBean.getProvinceId();
            cityId = addressBean.getCityId();
            areaId = addressBean.getDistrictId();
            etName.setText(addressBean.getShippingName());
            etPhone.setText(addressBean.getShippingPhoneNum());
            tvRegion.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getDistrictName());
            // The detail field shows company, building name and room joined with no separator, and
            // a save sends this one string back.
            etCompany.setText(addressBean.getCompany() + addressBean.getBuildingName() + addressBean.getRoom());
            verifyAddress();
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Input over 11 characters is cut back. For 13 typed digits this shows a toast,
                // keeps the first 11 and moves the cursor to the end. The setText call fires this
                // watcher again with 11 characters, which passes the check, so it goes no deeper.
                if (charSequence.toString().length() > 11) {
                    ToastUtils.showT(mContext, "手机号码不能超过11位");
                    etPhone.setText(etPhone.getText().toString().substring(0, 11));
                    Selection.setSelection(etPhone.getText(), etPhone.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /**
         * 保存
         */
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure with a toast: name, a
                // phone of exactly 11 characters (which also focuses the phone field), a region
                // other than the placeholder "请选择", then a detail address. This is stricter than
                // verifyAddress, which only needs a non-empty phone.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() != 11) {
                    SystemUtils.setEditFocusable(etPhone);
                    ToastUtils.showT(mContext, "请输入11位手机号码");
                    return;
                }
                if (tvRegion.getText().toString().equals("请选择")) {
                    ToastUtils.showT(mContext, "请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(etCompany.getText().toString())) {
                    ToastUtils.showT(mContext, "请填写详细地址");
                    return;
                }
                setAddAddress();

            }
        });
        /**
         * 姓名
         */
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each of the three text fields re-runs verifyAddress on every change, so the
                // prompt bar follows the form as it is typed. The region has no watcher and is
                // rechecked in onNewIntent instead.
                verifyAddress();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /**
         * 电话
         */
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                verifyAddress();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /**
         * 详细地址
         */
        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                verifyAddress();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a region choice delivered as a new intent to this running instance. The display
        // text and the three ids are copied from its extras, replacing any that came from the
        // edited address.
        if (intent != null) {
            tvRegion.setText(intent.getStringExtra("text"));
            provinId = intent.getStringExtra("provin_id");
            cityId = intent.getStringExtra("city_id");
            areaId = intent.getStringExtra("area_id");
            tvRegion.setTextColor(Color.BLACK);
            verifyAddress();
        }
    }

    /**
     * 信息未填写完整时显示提示，否则隐藏
     */
    private void verifyAddress() {
        // The region counts as missing only while its text equals the placeholder "请选择".
        if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etPhone.getText().toString())
                || tvRegion.getText().toString().equals("请选择") || TextUtils.isEmpty(etCompany.getText().toString())) {
            rlPrompt.setVisibility(View.VISIBLE);
        } else {
            rlPrompt.setVisibility(View.GONE);
        }
    }

    /**
     * 添加新地址
     */
    private void setAddAddress() {
        // The dialog is dismissed first in the callback, so it closes even when parsing then
        // fails.
        showProcessDialog("提交中...");
        StudyModel.setAddAddress(mContext, adressId, provinId, cityId, areaId, etName.getText().toString()
                , etCompany.getText().toString(), "", "", etPhone.getText().toString(), new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            DialogDimss();
                            AddAddressBean bean = new Gson().fromJson(result, AddAddressBean.class);
                            if (bean.isOk()) {
                                // The broadcast carries a new ListBean that holds only the id
                                // returned by the server and the region text joined to the detail
                                // address.
                                if (isSelect) {//选中地址
                                    AddressListBean.ListBean listBean = new AddressListBean.ListBean();
                                    listBean.setShippingAddrId(bean.getList().getShippingAddrId());
                                    listBean.setAdress(tvRegion.getText().toString() + etCompany.getText().toString());
                                    Intent intent = new Intent();
                                    intent.setAction("order_address_new");
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("address", listBean);
                                    intent.putExtras(bundle);
                                    sendBroadcast(intent);
                                }
                                // The screen closes after any ok response, whether or not it
                                // broadcast.
                                finish();
                            } else {
                                ToastUtils.showT(mContext, bean.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, mContext.getString(R.string.error_prompt));
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        // iv_close hides the prompt bar only until the next verifyAddress call shows it again.
        // tv_region opens the province picker with the tag extra set to true.
        switch (view.getId()) {
            case R.id.iv_close:
                rlPrompt.setVisibility(View.GONE);
                break;
            case R.id.tv_region:
                startActivity(new Intent(mContext, RegionProvinActivity.class).putExtra("tag", true));
                break;
        }
    }
}
