/*
 * Lets the user pick their subjects and save them. onCreate binds the views, hooks the title bar's
 * right button and requests the current skill list; the response fills mList and the list adapter.
 * On save, the selected sub-items of every group are collected as helpNameId strings and sent to
 * the server, and the screen closes on success.
 */
package com.dormerio.app.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.my.SkillsAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.bean.SkillsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学科
 */

public class MySkillsActivity extends BaseActivity {


    TitleView title;
    ListView lvSkills;

    /**
     * Holds the same ListBean objects that are handed to the adapter, so the save handler reads
     * the select flags on the very objects the list displays.
     */
    private List<SkillsBean.ListBean> mList = new ArrayList<>();

    private SkillsAdapter skillsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_skills);
        ButterKnife.bind(this);

        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> listRes = new ArrayList<>();
                // Walks every group and every entry of its downLevel list; if nothing is selected,
                // an empty list is still sent.
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mList.get(i).getDownLevel().size(); j++) {
                        if (mList.get(i).getDownLevel().get(j).isSelect()) {
                            listRes.add(mList.get(i).getDownLevel().get(j).getHelpNameId());
                        }
                    }
                }
                setMySkills(listRes);
            }
        });

        getMySkills();
    }


    // 获取我的学科列表
    private void getMySkills() {
        StudyModel.getMySkills(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    SkillsBean bean = new Gson().fromJson(result, SkillsBean.class);
                    if (bean.isOk()) {
                        mList.addAll(bean.getList());
                        // The adapter receives the response list itself, not mList, and only one
                        // adapter is created, because the list is loaded once.
                        skillsAdapter = new SkillsAdapter(mContext, bean.getList());
                        lvSkills.setAdapter(skillsAdapter);
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    // 保存我的学科
    private void setMySkills(List<String> list) {
        showProcessDialog("提交中...");
        StudyModel.setMySkills(this, list, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog is dismissed before parsing, so it closes even when the response
                    // cannot be parsed.
                    DialogDimss();
                    Result res = new Gson().fromJson(result, Result.class);
                    // If the response is not ok, the dialog is already gone and the screen stays
                    // open with no message.
                    if (res.isOk()) {
                        ToastUtils.showT(mContext, "保存成功");
                        finish();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
