/*
 * Collects a service application made of a service type, a category within that type and free-text
 * requirements, then submits it. Both pickers open ServerTypeActivity for a result. Request 0
 * sends an empty CategoryId to pick a type, and request 1 sends the chosen type's id to pick a
 * category. onActivityResult stores the returned ids in CategoryId and CategoryType. Submitting
 * checks both ids and the text in that order, posts them through StudyModel.setApplyService, and
 * opens ServiceSucceedActivity on success.
 */
package com.dormerio.app.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

public class ApplyServiceActivity extends BaseActivity {

    TextView tvService;
    TextView tvType;
    EditText etContent;
    TextView btnSubmit;
    /**
     * CategoryId holds the selected service type id and CategoryType the selected category id.
     * Both must be non-empty before submit.
     */
    private String CategoryId = "", CategoryName = "", CategoryType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_service);
        ButterKnife.bind(this);
        // Seeds the type from the launching intent, so the category picker can open at once when
        // the caller has already chosen a type. If the extra is absent this is null, which
        // TextUtils.isEmpty treats as empty.
        CategoryId = getIntent().getStringExtra("CategoryId");
        CategoryName = getIntent().getStringExtra("CategoryName");
        tvService.setText(CategoryName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed with back returns no data, which leaves the current selections
        // unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Request 0 picks the service type. The category is reset because categories
            // depend on the chosen type.
            case 0:
                tvService.setText(data.getStringExtra("CategoryName"));
                CategoryId = data.getStringExtra("CategoryId");
                tvType.setText("请选择分类");
                CategoryType = "";
                break;
            case 1:
                // Shows the picked category's name and stores its id in CategoryType, which makes
                // submit possible.
                tvType.setText(data.getStringExtra("CategoryName"));
                CategoryType = data.getStringExtra("CategoryId");
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                // Request code 0 matches the type branch of onActivityResult. The empty CategoryId
                // is what ServerTypeActivity then passes to getServerList.
                startActivityForResult(new Intent(mContext, ServerTypeActivity.class).putExtra("CategoryId", ""), 0);
                break;
            case R.id.tv_type:
                // The category request sends the chosen type's id, so it cannot open before a type
                // is picked.
                if (TextUtils.isEmpty(CategoryId)) {
                    ToastUtils.showT(mContext, "请选择服务类型");
                    return;
                }
                startActivityForResult(new Intent(mContext, ServerTypeActivity.class).putExtra("CategoryId", CategoryId), 1);
                break;
            case R.id.btn_submit:
                // Checks run in the order type, category, content. The first empty one shows its
                // toast and stops submission.
                if (TextUtils.isEmpty(CategoryId)) {
                    ToastUtils.showT(mContext, "请选择服务类型");
                    return;
                }
                if (TextUtils.isEmpty(CategoryType)) {
                    ToastUtils.showT(mContext, "请选择分类");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入实验需求");
                    return;
                }
                setApplyService();
                break;
        }
    }

    private void setApplyService() {
        showProcessDialog("加载中...");
        // The content is read again at send time, so the request carries the text present when it
        // starts.
        StudyModel.setApplyService(this, CategoryId, CategoryType, etContent.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissed before parsing, so the dialog closes even if the response cannot
                    // be parsed.
                    DialogDimss();
                    Result re = new Gson().fromJson(result, Result.class);
                    // If isOk is false there is no toast and the screen stays as it is, so the
                    // user can submit again.
                    if (re.isOk()) {
                        ToastUtils.showT(mContext, "申请成功");
                        startActivity(new Intent(mContext, ServiceSucceedActivity.class));
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
