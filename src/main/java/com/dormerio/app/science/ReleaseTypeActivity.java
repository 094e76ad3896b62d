/*
 * Lets the user pick a category. It fetches the subject list once in onCreate and shows it through
 * CategoryAdapter together with the typeId2 passed in. setType packs the chosen category bean and
 * its name into a RESULT_OK intent and finishes. The back icon finishes without setting a result.
 */
package com.dormerio.app.science;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.science.CategoryAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SubjectListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

public class ReleaseTypeActivity extends BaseActivity {

    ImageView ivBack;
    ListView lvCategory;
    private CategoryAdapter categoryAdapter;
    /**
     * Holds the id handed to the adapter. Its initial empty string is overwritten in onCreate, and
     * getStringExtra yields null if the starting intent lacks typeId2.
     */
    private String typeId2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_type);
        ButterKnife.bind(this);
        typeId2 = getIntent().getStringExtra("typeId2");
        getSubjectList();
    }

    /**
     * 选择分类
     */
    private void getSubjectList() {
        StudyModel.getSubjectList(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    SubjectListBean subjectList = new Gson().fromJson(result, SubjectListBean.class);
                    // When isOk is false nothing is shown and no message appears. Only exceptions,
                    // such as a parse failure, reach the error toast.
                    if (subjectList.isOk()) {
                        categoryAdapter = new CategoryAdapter(ReleaseTypeActivity.this, subjectList.getList(), typeId2);
                        lvCategory.setAdapter(categoryAdapter);
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * 设置分类
     *
     * @param bean
     */
    public void setType(SubjectListBean.CategoryList bean, String cateName) {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        // The bean travels as a Serializable in the extras bundle, so the caller reads it back
        // under the key bean and the name under name.
        data.putSerializable("bean", bean);
        intent.putExtras(data);
        intent.putExtra("name", cateName);
        // The starting activity's onActivityResult receives this intent with RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }
}
