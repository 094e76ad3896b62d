/*
 * A two-level category picker that returns its choice to the caller. It loads first-level entries
 * through StudyModel.getHelpClassify and lists them in lvClassify. The chosen entry's second-level
 * items appear as tags in ftCategory. Tapping a tag sends back a "parent-child" label, the child
 * id and the parent id with RESULT_OK, then finishes. The incoming parent_type_id preselects a
 * first-level entry, and chosenIndex plus the shared mList2 keep both lists in step.
 */
package com.dormerio.app.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.help.HelpTypeAdapter;
import com.dormerio.adapter.help.HelpTypeAdapter2;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.HelpClassifyBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.flowtag.OnTagClickListener;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 互助类型页面
 */

public class HelpTypeActivity extends BaseActivity {

    TitleView title;
    ListView lvClassify;
    FlowTagLayout ftCategory;

    private HelpTypeAdapter adapter;
    private HelpTypeAdapter2 subAdapter;
    private List<HelpClassifyBean.ListBean> mList = new ArrayList<>();
    /**
     * mList2 is the backing list handed to subAdapter, so it is only cleared and refilled, never
     * replaced, or the tags would stop updating.
     */
    private List<HelpClassifyBean.ListBean.DownLevelBean> mList2 = new ArrayList<>();
    /**
     * Index into mList of the highlighted first-level entry. It stays 0 when no entry matches the
     * incoming parent id, so the first entry is chosen then.
     */
    private int chosenIndex = 0;
    private String parentTypeId = "";
    private String typeId = ""; // 二级分类id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_type);
        ButterKnife.bind(this);
        parentTypeId = getIntent().getStringExtra("parent_type_id");
        typeId = getIntent().getStringExtra("type_id");

        ftCategory.setTagCheckedMode(2);
        subAdapter = new HelpTypeAdapter2(this, mList2, typeId);
        ftCategory.setAdapter(subAdapter);

        lvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the current entry is ignored. Otherwise the old flag is cleared before
                // chosenIndex moves, and the tags are replaced with the new entry's second level.
                if (chosenIndex != position) {
                    mList.get(chosenIndex).setChoose(false);
                    mList.get(position).setChoose(true);
                    // adapter is non-null here, because the ListView only has rows once the load
                    // callback has set its adapter.
                    adapter.notifyDataSetChanged();
                    chosenIndex = position;
                    // Keeping parentTypeId in step with chosenIndex makes the returned
                    // parent_type_id match the highlighted entry.
                    parentTypeId = mList.get(chosenIndex).getHelpNameId(); // 获取ID
                    mList2.clear();
                    mList2.addAll(mList.get(chosenIndex).getDownLevel());
                    subAdapter.notifyDataSetChanged();
                }
            }
        });

        ftCategory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                Intent intent = new Intent();
                // For a parent named "A" and a tag named "B", the returned label is "A-B".
                intent.putExtra("type", mList.get(chosenIndex).getName() + "-"
                        + mList2.get(position).getName());
                intent.putExtra("type_id", mList2.get(position).getHelpNameId());
                intent.putExtra("parent_type_id", parentTypeId);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        getHelpClassify();
    }

    /**
     * 获取互助类型接口
     */
    private void getHelpClassify() {
        showProcessDialog("加载中...");
        // "1" is passed to the request unchanged; the callback both parses the reply and fills the
        // two lists.
        StudyModel.getHelpClassify(this, "1", new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    // The dialog is closed before parsing, so it also goes away when parsing
                    // fails.
                    DialogDimss();
                    Gson gson = new Gson();
                    HelpClassifyBean mBean = gson.fromJson(str, HelpClassifyBean.class);
                    mList.addAll(mBean.getList());
                    if (mBean.isOk()) {
                        if (mList != null && mList.size() > 0) {
                            // The first entry whose id equals parentTypeId wins; break stops the
                            // scan there.
                            for (int i = 0; i < mList.size(); i++) {
                                if (parentTypeId.equals(mList.get(i).getHelpNameId())) {
                                    chosenIndex = i;
                                    break;
                                }
                            }
                            mList.get(chosenIndex).setChoose(true);
                            // Reassigning from the chosen entry makes parentTypeId a real id even
                            // when no entry matched and index 0 was taken.
                            parentTypeId = mList.get(chosenIndex).getHelpNameId(); // 获取ID
                            mList2.addAll(mList.get(chosenIndex).getDownLevel());
                            subAdapter.notifyDataSetChanged();
                        }
                        // The adapter is built after setChoose, so the preselected row shows as
                        // chosen on first draw.
                        adapter = new HelpTypeAdapter(HelpTypeActivity.this, mList);
                        lvClassify.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or filling the lists ends in one generic error
                    // toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
