/*
 * Lets the user pick a parent category from a list, then a child category from tags, either to
 * browse or to return the choice to the caller. getImpactClassify loads the tree once, selects the
 * parent whose id matches parent_type_id (or the first), and fills mList2 with its children.
 * Clicking another parent in the list refills the tags. A tag click opens ImpactJournalActivity
 * when started with isHome; otherwise it finishes with a result carrying the ids and a
 * "parent-child" label. chosenIndex, parentTypeId and the two lists are the state both views
 * share.
 */
package com.dormerio.app.impact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.impact.ImpactTypeAdapter;
import com.dormerio.adapter.impact.ImpactTypeAdapter2;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ImpactDirectionBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.flowtag.OnTagClickListener;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 因子方向
 */

public class ImpactDirectionActivity extends BaseActivity {

    TitleView title;
    ListView lvClassify;
    FlowTagLayout ftCategory;

    /**
     * Parent categories from the server. mList2 holds the children of the parent at chosenIndex
     * and is the list given to subAdapter.
     */
    private List<ImpactDirectionBean.ListBean> mList = new ArrayList<>();
    private List<ImpactDirectionBean.ListBean.DownBean> mList2 = new ArrayList<>();
    private ImpactTypeAdapter adapter;
    private ImpactTypeAdapter2 subAdapter;

    /**
     * Index in mList of the selected parent. It starts at 0, so the first parent is chosen when no
     * earlier choice matches.
     */
    private int chosenIndex = 0;
    private String parentTypeId = "";          // 选择类型的id
    private String typeId = "";                // Tag的id

    private boolean isHome = false;
    private String mCateText = "";             // 所选分类文本

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_direction);
        ButterKnife.bind(this);

        isHome = getIntent().getBooleanExtra("isHome", false);
        mCateText = getIntent().getStringExtra("CateText");
        // Earlier ids are read from the intent only when a category label was passed. A caller
        // without CateText starts with empty ids and therefore the first parent.
        if (!TextUtils.isEmpty(mCateText) && !mCateText.equals("")) {
            parentTypeId = getIntent().getStringExtra("parent_type_id");
            typeId = getIntent().getStringExtra("type_id");
        } else {
            parentTypeId = "";
            typeId = "";
        }


        ftCategory.setTagCheckedMode(3);
        // subAdapter gets mList2 while it is still empty, plus typeId from the intent. It is
        // notified later, once children are added.
        subAdapter = new ImpactTypeAdapter2(this, mList2, typeId);
        ftCategory.setAdapter(subAdapter);

        lvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Clicking the selected parent again does nothing. Otherwise the old flag is
                // cleared before the new one is set, so one parent stays marked. Clicks can only
                // arrive after the list adapter exists, since the list has no items before that.
                if (chosenIndex != position) {

                    mList.get(chosenIndex).setChoose(false);
                    mList.get(position).setChoose(true);
                    adapter.notifyDataSetChanged();

                    chosenIndex = position;
                    parentTypeId = mList.get(chosenIndex).getSciCateId();

                    // mList2 is cleared and refilled rather than reassigned, keeping the same list
                    // object that was passed to subAdapter.
                    mList2.clear();
                    mList2.addAll(mList.get(chosenIndex).getDown());
                    subAdapter.notifyDataSetChanged();

                }

            }
        });

        ftCategory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {

                // position indexes mList2, so the tag pressed is a child of the parent at
                // chosenIndex. For parent "A" and child "B" the label is "A-B".
                if (isHome) {
                    startActivity(new Intent(mContext, ImpactJournalActivity.class)
                            .putExtra("parentTypeId", parentTypeId)
                            .putExtra("CateId", mList2.get(position).getSciCateId())
                            .putExtra("CateText", mList.get(chosenIndex).getSciCateName() + "-" + mList2.get(position).getSciCateName()));
                } else {
                    Intent intent = new Intent();
                    // keywords, Partition, if1 and if2 are returned empty, so the caller receives
                    // only the category choice.
                    intent.putExtra("keywords", "");
                    intent.putExtra("Partition", "");
                    intent.putExtra("if1", "");
                    intent.putExtra("if2", "");
                    intent.putExtra("CateText", mList.get(chosenIndex).getSciCateName() + "-" + mList2.get(position).getSciCateName());
                    intent.putExtra("type_id", mList2.get(position).getSciCateId());
                    intent.putExtra("parent_type_id", parentTypeId);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

        getImpactClassify();

    }

    /**
     * 获取因子分类（方向）
     */
    private void getImpactClassify() {

        showProcessDialog("加载中...");

        StudyModel.getImpactClassify(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();

                    Gson gson = new Gson();
                    ImpactDirectionBean impactDirectionBean = gson.fromJson(result, ImpactDirectionBean.class);
                    mList.addAll(impactDirectionBean.getList());
                    if (impactDirectionBean.isOk()) {

                        if (mList != null && mList.size() > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                // The loop keeps the first parent whose id equals parentTypeId;
                                // with ids "a", "b", "c" and parentTypeId "b", chosenIndex becomes
                                // 1. With no match it stays 0.
                                if (parentTypeId != null && parentTypeId.equals(mList.get(i).getSciCateId())) {
                                    chosenIndex = i;
                                    break;
                                }
                            }
                            mList.get(chosenIndex).setChoose(true);
                            // parentTypeId is reset from the chosen entry, so a tag click sends
                            // that parent's id even when none was passed in.
                            parentTypeId = mList.get(chosenIndex).getSciCateId();
                            mList2.addAll(mList.get(chosenIndex).getDown());
                            subAdapter.notifyDataSetChanged();
                        }

                        // The list adapter is built only after the choose flag is set, so the
                        // selected parent is marked when the list first draws.
                        adapter = new ImpactTypeAdapter(ImpactDirectionActivity.this, mList);
                        lvClassify.setAdapter(adapter);

                    }
                } catch (Exception e) {
                    // Any failure while parsing or filling, such as a missing list, shows the
                    // generic error prompt; the dialog was dismissed first.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });

    }

}
