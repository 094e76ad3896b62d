/*
 * Shows research categories in a grid loaded from StudyModel.getSubjectList, with a loading dialog
 * while the request runs. The subjectList field is shared by two parts of the code. The request
 * callback replaces it with the parsed response. The item click listener reads the tapped position
 * from it to open ArticleListActivity with that entry's category id, name, grid position and
 * NewCateListDown value.
 */
package com.dormerio.app.science;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.science.SubjectAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SubjectListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

/**
 * Title:科研分类
 */
public class SubjectActivity extends BaseActivity {
    GridView gvSubject;
    private SubjectAdapter subjectAdapter;
    private SubjectListBean subjectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        ButterKnife.bind(this);
        // Starts as an empty bean, so the field is not null before the response arrives.
        subjectList = new SubjectListBean();
        getSubjectList();
        // The adapter is built from subjectList.getList(), so a grid position indexes the same
        // list read here.
        gvSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(SubjectActivity.this, ArticleListActivity.class);
                intent.putExtra("type_id", ""); //类型编号
                intent.putExtra("cate_tid", subjectList.getList().get(position).getNewcateId()); //分类编号
                // The grid position itself is sent as id, an int extra, rather than a category id.
                intent.putExtra("id", position);
                intent.putExtra("title", subjectList.getList().get(position).getNewcateName());
                Bundle data = new Bundle();
                // Goes into the extras bundle as a Serializable under the key bean.
                data.putSerializable("bean", subjectList.getList().get(position).getNewCateListDown());
                intent.putExtras(data);
                startActivity(intent);
            }
        });
    }

    /**
     * 选择分类
     */
    private void getSubjectList() {
        showProcessDialog("加载中...");
        StudyModel.getSubjectList(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissed first, so the dialog closes even when the parsing below throws.
                    DialogDimss();
                    // Replaces the shared field that the click listener reads.
                    subjectList = new Gson().fromJson(result, SubjectListBean.class);
                    if (subjectList.isOk()) {
                        subjectAdapter = new SubjectAdapter(SubjectActivity.this, subjectList.getList());
                        gvSubject.setAdapter(subjectAdapter);
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
